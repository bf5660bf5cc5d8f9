/*
 * Talks to an NFC card through a BLE adapter, turning named product properties into block reads
 * and writes, with NativeMapping building command frames and converting between bytes and JSON.
 * readProduct either sends the SCAN_NFC command, whose reply from index 3 on becomes the tag bytes
 * kept in cachedData and bleAdapter.responseBuffer, or reads a run of blocks and joins what
 * extractPayload returns for each. Each later read and write command is built with
 * bleAdapter.responseBuffer, so a SCAN_NFC read replaces the value those commands carry.
 * writeProduct reads the old data first, merges the new JSON into it, writes block by block and
 * reads each block back to check it. The notify and dispatch methods forward to webView or
 * listener only when those are set.
 */
package evbezo;

import android.util.Log;

import androidx.activity.ComponentActivity;

import arrays.ByteArrays;

import com.norvira.nfc.app.activities.interfaces.WebJsBridge;
import com.norvira.nfc.app.activities.views.WebViewHost;
import com.norvira.nfc.app.adapters.BleDeviceAdapter;
import com.norvira.nfc.app.adapters.NfcFrameParser;
import com.norvira.nfc.app.products.ProductMappings;
import com.norvira.nfc.app.products.models.JsonDataItem;
import com.norvira.nfc.app.products.models.PropJsonType;
import com.norvira.nfc.app.utils.PreferenceStore;
import com.norvira.nfc.core.NativeMapping;
import com.google.gson.Gson;

import events.DeviceEvent;

import frames.BleFrames;

import app.nfc.product.DataAddress;

import ranges.IntRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class BleCardDevice implements EvbeZo {
    public final BleDeviceAdapter bleAdapter;
    public WebMessageListener listener;
    public WebViewHost webView;
    /**
     * Tag bytes from the last successful SCAN_NFC read; the same array is stored in
     * bleAdapter.responseBuffer, in the order the reply delivered them.
     */
    public byte[] cachedData;
    public final String logTag = "TAG:" + BleCardDevice.class.getName();

    public BleCardDevice(ComponentActivity mContext) {
        this.bleAdapter = new BleDeviceAdapter(mContext);
        this.cachedData = new byte[]{(byte) 00, (byte) 00, (byte) 00, (byte) 00, (byte) 00, (byte) 00, (byte) 00, (byte) 00};
    }

    @Override
    public DeviceEvent readProduct(String name) {
        try {
            DeviceEvent productEvent = new DeviceEvent();
            byte[] mData = new byte[0];
            // SCAN_NFC is a single request whose raw payload is used directly, without passing
            // through extractPayload.
            if (Objects.equals(name, "SCAN_NFC")) {
                byte[] scanCmd = NativeMapping.getBLECmd(new byte[]{(byte)0xB0, 0x01, 0});
                mData = this.bleAdapter.sendRequest(scanCmd).payload;
            } else {
                ProductMappings.NFCPropJson propItem = new Gson()
                        .fromJson(NativeMapping.getNFCProductPropertiesJsonByName(name), ProductMappings.NFCPropJson.class);
                int start = propItem.getStartBlockNum();
                // range is the exclusive end block: a start block of 4 with a count of 3 reads
                // blocks 4, 5 and 6. A count of 0 skips the loop, leaving mData empty so the event
                // reports ERROR.
                int range = propItem.getStartBlockNum() + propItem.getNormBlockCount();
                if (start < range) {
                    do {
                        // Each read command is built with the current responseBuffer, which is the
                        // tag bytes set by the last SCAN_NFC read.
                        byte[] oldDataOwnBuffer = this.bleAdapter.responseBuffer;
                        byte[] readCmd = NativeMapping.getBLECmd(BleFrames
                                .readCommand((byte) start, oldDataOwnBuffer, true));
                        NfcFrameParser response = this.bleAdapter.sendRequest(readCmd);
                        byte[] oldData = this.extractPayload(response.payload);
                        boolean isEmptyData = (oldData.length == 0);
                        // A single empty block drops everything read so far, so a partial read
                        // ends as ERROR instead of returning truncated data.
                        if (isEmptyData) {
                            mData = new byte[0];
                            break;
                        } else {
                            mData = ByteArrays.concat(mData, oldData);
                        }
                        start += 1;
                    } while (start < range);
                }
            }
            if (!((mData.length == 0))) {
                productEvent.code = ResponseCode.OK.getCode();
                if (Objects.equals(name, "SCAN_NFC")) {
                    byte[] tagCodeIndex = mData.clone();
                    // IntRange is inclusive at both ends here, so only the first three reply bytes
                    // are dropped; a 10-byte reply leaves 7 tag bytes.
                    byte[] cachedDataItem = ByteArrays.slice(tagCodeIndex, new IntRange(3, tagCodeIndex.length - 1));
                    this.cachedData = cachedDataItem;
                    this.bleAdapter.responseBuffer = cachedDataItem;
                    // A copy is reversed so that cachedData and responseBuffer keep reply order
                    // while the event carries the bytes reversed.
                    byte[] clonedBytesData = this.cachedData.clone();
                    ByteArrays.reverse(clonedBytesData);
                    productEvent.data = clonedBytesData;
                } else {
                    productEvent.data = mData.clone();
                    // The JSON is decoded from mData itself, not from the copy placed in data.
                    String value = NativeMapping.getJsonValuesFromDataByName(name, mData);
                    productEvent.json = value;
                }
            } else {
                productEvent.code = ResponseCode.ERROR.getCode();
            }
            return productEvent;
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, leaves the method unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unpacks a read reply. Byte 0 is the expected block count and byte 1 the block size n. The
     * rest is split into chunks of n + 1 bytes; each chunk is reversed and its first n bytes are
     * kept. For example, [2, 4, then 10 bytes] gives (12 - 2) / 5 = 2 chunks, and a chunk [s, a,
     * b, c, d] becomes [d, c, b, a]. An empty input, or a count that differs from byte 0, yields
     * an empty array, which readProduct treats as a failed read.
     */
    public byte[] extractPayload(byte[] mData) {
        byte[] extractedPayload = new byte[0];
        if (mData.length != 0) {
            // The & 255 reads the count as unsigned, so 0xFF means 255 rather than -1.
            int packageLength = mData[0] & 255;
            int dataBlockNumber = mData[1];
            int extractedData = mData.length;
            int blockCount = (extractedData - 2) / (dataBlockNumber + 1) ;

            if (packageLength == blockCount) {
                byte[] res = ByteArrays.slice(mData, new IntRange(2, mData.length - 1));

                for (int i = 0; i < blockCount; i++) {
                    byte[] bleFrame = ByteArrays.slice(res, new IntRange(i *
                            (dataBlockNumber + 1), (i + 1) * (dataBlockNumber + 1) - 1));
                    ByteArrays.reverse(bleFrame);
                    extractedPayload = ByteArrays.concat(extractedPayload,
                            ByteArrays.slice(bleFrame, new IntRange(0, dataBlockNumber - 1)));
                }
            } else {
                // The announced block count does not match the received data.
                BleFrames.printBytes(mData);
                String logMsg = "DB-N is not equal to blockCount!!" + " " + packageLength + " " + blockCount;
                String tag = logTag;
                Log.e(tag, logMsg);
            }



        }
        return extractedPayload;
    }

    @Override
    public void dispatchEvent(String methodName, String params) {
        if (this.listener != null) {
            // The listener must be a WebJsBridge, or the cast throws ClassCastException; with no
            // listener the call is dropped.
            WebJsBridge currentListener = (WebJsBridge) this.listener;
            currentListener.dispatchCommand(methodName, params);
        }

    }

    @Override
    public Transport getTransport() {
        return Transport.BLE;
    }

    @Override
    public void notifyUpdate(String data) {
        // Without a webView the update is dropped silently.
        if (this.webView != null) {
            WebViewHost currentWebView = this.webView;
            currentWebView.sendEvent("UPDATE_EVENT", data);
        }

    }

    @Override
    public void notifyWriteFinished() {
        if (this.webView != null) {
            WebViewHost currentWebView = this.webView;
            currentWebView.sendEvent("NOTIFY_EVENT", "WRITE_EVENT");
        }

    }

    @Override
    public DeviceEvent writeProduct(String name, String json) {
        try {
            // Starting chunk size for splitBlocks; it is passed to the write_speed preference
            // lookup, and that lookup's result replaces it.
            int maxFramePayload = 4;
            DeviceEvent responseEvent = new DeviceEvent();
            responseEvent.code = ResponseCode.OK.getCode();
            responseEvent.json = "null";
            // Reading first checks that the card answers and also supplies the old bytes that the
            // new values are merged into; if the read fails, nothing is written.
            DeviceEvent oldDataEvent = this.readProduct(name);
            if (oldDataEvent.code == ResponseCode.ERROR.getCode()) {
                responseEvent.code = ResponseCode.ERROR.getCode();
                responseEvent.json = "Reading old data was empty";
                return responseEvent;
            }
            if (Objects.equals(name, DataAddress.NFC_DATA_ADDR_COMMON_DIRTY_BYTES_NAME.getValue())) {
                // Carry the current dirty_bytes_bits value over into every value being written.
                JsonDataItem[] dataItems = new Gson().fromJson(NativeMapping.getJsonValuesFromDataByName(name, oldDataEvent.data), JsonDataItem[].class);
                // byteCount stays 0 if no dirty_bytes_bits item is found; if there are several,
                // the last one wins.
                int byteCount = 0;
                int length = dataItems.length;

                for(int i = 0; i < length; ++i) {
                    JsonDataItem item = dataItems[i];
                    if (Objects.equals(item.getName(), "dirty_bytes_bits")) {
                        byteCount = item.getValue();
                    }
                }

                PropJsonType[] propItem = new Gson().fromJson(json, PropJsonType[].class);
                PropJsonType[] typesToUpdate = propItem;
                int typeCount = propItem.length;

                // Every item in the incoming JSON gets the card's current value, whatever value it
                // was sent with.
                for(int index = 0; index < typeCount; ++index) {
                    PropJsonType item = typesToUpdate[index];
                    item.setValue(byteCount);
                }

                String clonedDirtyBytesArray = (new Gson()).toJson(propItem);
                json = clonedDirtyBytesArray;
            }


            // Holds the old bytes with the new values applied.
            byte[] newData = NativeMapping.updateValuesFromOldDataByName(name, json, oldDataEvent.data, true, true);
            maxFramePayload = ((Number) PreferenceStore.getPreference(maxFramePayload, "write_speed")).intValue();
            // splitBlocks takes boxed Byte values, so the primitive array is copied element by
            // element.
            Byte[] boxedData = new Byte[newData.length];
            for (int i = 0; i < newData.length; i++) {
                boxedData[i] = newData[i];
            }
            ArrayList[] blocks = BleFrames.splitBlocks(maxFramePayload, boxedData);
            ProductMappings.NFCPropJson bleItem = new Gson()
                    .fromJson(NativeMapping.getNFCProductPropertiesJsonByName(name), ProductMappings.NFCPropJson.class);
            int blockCount = blocks.length;
            // Block i of the split data goes to card block startBlockNum + i.
            for(int i = 0; i < blockCount; ++i) {
                byte[] mData = CollectionsKt.toByteArray(blocks[i]);
                // Only whole 4-byte words are kept. A 6-byte block gives range 1, so its last 2
                // bytes are not included in the data written.
                int range = mData.length / 4;
                byte[] newDataWithAligned = new byte[0];
                // Reverse the byte order of each 4-byte word.
                if (1 <= range) {
                    int currentBlockNumber = 1;
                    do {
                        // Word n covers bytes (n - 1) * 4 through n * 4 - 1, so [1, 2, 3, 4, 5, 6,
                        // 7, 8] becomes [4, 3, 2, 1, 8, 7, 6, 5].
                        byte[] splitAlignedData = ByteArrays.slice(mData, new IntRange((currentBlockNumber - 1) * 4, currentBlockNumber * 4 - 1));
                        ByteArrays.reverse(splitAlignedData);
                        newDataWithAligned = ByteArrays.concat(newDataWithAligned, (splitAlignedData));
                        if (currentBlockNumber == range) {
                            break;
                        }
                        currentBlockNumber += 1;

                    } while(true);
                }
                // The block number is cast to byte, as in readProduct.
                byte[] blewriteData = BleFrames.writeCommand((byte) (bleItem.getStartBlockNum() + i), this.bleAdapter.responseBuffer, newDataWithAligned.clone(),true);
                // send command to hardware
                byte[] cmd = NativeMapping.getBLECmd(blewriteData);
                NfcFrameParser bleWriteResponse = this.bleAdapter.sendRequest(cmd);
                String adapterTag = this.bleAdapter.tag;
                // The lines from here to the status check only log the response header and
                // payload.
                Log.e(adapterTag, "######### Writing Response:");
                Object[] formatArgs = new Object[]{bleWriteResponse.header,
                        bleWriteResponse.offset, bleWriteResponse.length, bleWriteResponse.command, bleWriteResponse.flag};
                String powerPack = String.format(" PFI: %02x\n Package Length(Payload Length: %d): %d\n Command: %02x\n Status: %02x", Arrays.copyOf(formatArgs, formatArgs.length));
                Log.w("BleResponseFrame", "Start Print Information of Response Frame");
                Log.w("BleResponseFrame", powerPack);
                BleFrames.printBytes(bleWriteResponse.payload);
                Log.w("BleResponseFrame", "End Print Information of Response Frame");
                // A status flag of zero means the write succeeded; any other value ends the loop
                // with ERROR.
                responseEvent.code = ((bleWriteResponse.flag) == 0 ? ResponseCode.OK : ResponseCode.ERROR ).getCode();
                if (responseEvent.code == ResponseCode.OK.getCode()) {
                    byte startBlockNumber = (byte) (bleItem.getStartBlockNum() + i);
                    // The read-back payload is compared with blocks[i] as it was split, before its
                    // words were reversed. A mismatch sets ERROR with "Write data failed" and
                    // skips the remaining blocks.
                    byte[] newCmd = NativeMapping.getBLECmd(BleFrames.readCommand(startBlockNumber, this.bleAdapter.responseBuffer, true));
                    byte[] readBackPayload = this.bleAdapter.sendRequest(newCmd).payload;
                    byte[] extractWriteData = extractPayload(readBackPayload);
                    byte[] clonedNewWriteData = CollectionsKt.toByteArray(blocks[i]);
                    boolean testResult = Arrays.equals(clonedNewWriteData, extractWriteData);
                    if (!testResult) {
                        responseEvent.code = ResponseCode.ERROR.getCode();
                        responseEvent.json = "Write data failed";
                        break;
                    }
                } else {
                    // On a refused write the loop stops with ERROR, and json keeps the string
                    // "null".
                    break;
                }
            }
            // OK is returned only when every block was written and read back equal; with no blocks
            // at all, the initial OK with json "null" is returned.
            return responseEvent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable passes through unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
