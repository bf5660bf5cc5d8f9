/*
 * Serves a web page's reads and writes of product properties over an NFC-V tag. readProduct looks
 * up the property's start block and block count, reads each block with a single-block request and
 * joins the bytes, which NativeMapping then decodes to JSON. writeProduct reuses that read, merges
 * the new JSON values into the old bytes, and writes and verifies one 4-byte block at a time.
 * tagReader must hold a connected tag before either call. The notify and dispatch methods pass
 * events between the page in webView and the listener, and they do nothing while those are null.
 */
package evbezo;

import android.nfc.NfcAdapter;

import androidx.activity.ComponentActivity;

import arrays.ByteArrays;

import com.norvira.nfc.app.activities.views.WebViewHost;
import com.norvira.nfc.app.adapters.NfcVTagReader;
import com.norvira.nfc.app.products.ProductMappings;
import com.norvira.nfc.core.NativeMapping;
import com.google.gson.Gson;

import events.DeviceEvent;

import frames.NfcVFrames;

import java.util.Arrays;

/**
 * Talks to the NFC-V tag held to the phone through tagReader, whose tag the host sets (connected)
 * when the tag is discovered. A property is read and written one 4-byte block at a time with the
 * ISO 15693 single-block requests, addressed to the tag's UID as Tag.getId() gives it; the blocks'
 * bytes travel in the tag's memory order.
 */
public final class NfcBridgeHolder implements EvbeZo {
    /**
     * Created here; the host later sets its tag, and every request below reads the UID from that
     * tag.
     */
    public final NfcVTagReader tagReader;
    /**
     * Both this and webView are set by the host after construction and may stay null; every use
     * below checks for null first.
     */
    public WebMessageListener listener;
    public WebViewHost webView;
    public final String logTag = "TAG:" + NfcBridgeHolder.class.getName();

    public NfcBridgeHolder(ComponentActivity mContext) {
        this.tagReader = new NfcVTagReader(mContext);
        // Null on a phone without NFC, which the host treats as NFC switched off.
        this.tagReader.nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
    }

    @Override
    public DeviceEvent readProduct(String name) {
        DeviceEvent productEvent = new DeviceEvent();
        ProductMappings.NFCPropJson propItem = propertyOf(name);
        // Starts empty, so an empty result means failure below, whether a block failed or the
        // property has zero blocks.
        byte[] mData = new byte[0];
        int start = propItem.getStartBlockNum();
        // Example: start 5 with a count of 3 reads blocks 5, 6 and 7; the byte cast keeps only the
        // low 8 bits of the block number.
        for (int block = start; block < start + propItem.getNormBlockCount(); block++) {
            byte[] blockData = this.tagReader.readPayload(
                    NfcVFrames.readSingleBlock((byte) block, this.tagReader.tag.getId(), true));
            // A block that cannot be read fails the whole property, as over BLE.
            if (blockData == null || blockData.length == 0) {
                mData = new byte[0];
                break;
            }
            // Blocks are appended in read order, first block first, so three 4-byte blocks give 12
            // bytes.
            mData = ByteArrays.concat(mData, blockData);
        }
        if (mData.length != 0) {
            productEvent.code = ResponseCode.OK.getCode();
            // A copy goes out, so a caller that edits productEvent.data cannot change the bytes
            // decoded on the next line.
            productEvent.data = mData.clone();
            productEvent.json = NativeMapping.getJsonValuesFromDataByName(name, mData);
        } else {
            productEvent.code = ResponseCode.ERROR.getCode();
        }
        return productEvent;
    }

    /**
     * Read-modify-write: the property's blocks are read, the values of json put in, and each block
     * written and read back; the first block that fails stops the write with ERROR.
     */
    @Override
    public DeviceEvent writeProduct(String name, String json) {
        DeviceEvent responseEvent = new DeviceEvent();
        responseEvent.code = ResponseCode.OK.getCode();
        // On success json is the text "null", not a Java null.
        responseEvent.json = "null";
        // The new bytes are built from the old ones, so a failed read stops the write before any
        // block is touched.
        DeviceEvent oldDataEvent = this.readProduct(name);
        if (oldDataEvent.code == ResponseCode.ERROR.getCode()) {
            responseEvent.code = ResponseCode.ERROR.getCode();
            responseEvent.json = "Reading old data was empty";
            return responseEvent;
        }
        byte[] newData = NativeMapping.updateValuesFromOldDataByName(name, json, oldDataEvent.data, true, true);
        ProductMappings.NFCPropJson propItem = propertyOf(name);
        for (int i = 0; i < propItem.getNormBlockCount(); i++) {
            byte block = (byte) (propItem.getStartBlockNum() + i);
            // Block i takes bytes 4i through 4i+3, so the property's third block (i = 2) takes
            // newData[8] to newData[11].
            byte[] blockData = Arrays.copyOfRange(newData, i * 4, i * 4 + 4);
            byte[] uid = this.tagReader.tag.getId();
            // The tag answers a write with its flags byte alone; an error flag gives null.
            if (this.tagReader.readPayload(NfcVFrames.writeSingleBlock(block, uid, blockData, true)) == null) {
                // A rejected write leaves json as "null"; only a read-back mismatch sets an error
                // text.
                responseEvent.code = ResponseCode.ERROR.getCode();
                break;
            }
            // Reading the block back confirms that the tag stored exactly blockData; a null reply
            // also fails the comparison.
            byte[] readBack = this.tagReader.readPayload(NfcVFrames.readSingleBlock(block, uid, true));
            // Blocks written before a failing one are not rolled back, so the tag can be left
            // partly updated.
            if (!Arrays.equals(blockData, readBack)) {
                responseEvent.code = ResponseCode.ERROR.getCode();
                responseEvent.json = "Write data failed";
                break;
            }
        }
        return responseEvent;
    }

    /**
     * Parses the property's map entry again on every call, in the mapping type that
     * NfcSession.setMode last chose.
     */
    private static ProductMappings.NFCPropJson propertyOf(String name) {
        return new Gson().fromJson(NativeMapping.getNFCProductPropertiesJsonByName(name), ProductMappings.NFCPropJson.class);
    }

    @Override
    public Transport getTransport() {
        return Transport.NFC;
    }

    // A read's data and the end of a write go to the page, as over BLE.
    @Override
    public void notifyUpdate(String data) {
        if (this.webView != null) {
            this.webView.sendEvent("UPDATE_EVENT", data);
        }
    }

    @Override
    public void notifyWriteFinished() {
        if (this.webView != null) {
            this.webView.sendEvent("NOTIFY_EVENT", "WRITE_EVENT");
        }
    }

    /**
     * Both ways between the page and the app: the page's commands (WebJSApi) go to the listener,
     * the app's replies (WEB_JS_COMMAND_FROM_APP_...) to the page.
     */
    @Override
    public void dispatchEvent(String methodName, String params) {
        // Example: any name starting WEB_JS_COMMAND_FROM_APP_ goes to the page even when a
        // listener is set; every other name goes only to the listener.
        if (methodName.startsWith("WEB_JS_COMMAND_FROM_APP_")) {
            if (this.webView != null) {
                this.webView.sendEvent(methodName, params);
            }
        } else if (this.listener != null) {
            this.listener.dispatchCommand(methodName, params);
        }
    }
}
