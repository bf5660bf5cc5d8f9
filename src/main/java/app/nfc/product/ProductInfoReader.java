/*
 * Turns a product-identification read on the current tag into a DeviceEvent whose code, json and
 * data bytes report the device type and subtype. Callers set tag, and the UID through setData,
 * before calling readProductInfo; both are read at call time, and tag must be non-null on any
 * supported path. INFINEON chips go through nfcBSession and get a rebuilt JSON list. STM and
 * FUDANM chips are read directly and keep the raw JSON, and any other vendor fails at once.
 * onDataRead forwards text lines to the tag.
 */
package app.nfc.product;

import capabilities.DeviceBackup;
import capabilities.DeviceCapabilitiesReader;
import capabilities.DeviceContext;
import capabilities.DeviceSnapshot;

import collections.CollectionUtils;

import com.norvira.nfc.app.activities.ActivityUtils;
import com.norvira.nfc.app.products.models.JsonDataItem;
import com.norvira.nfc.app.utils.ChipVendor;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import nfc.NfcSession;

import events.DeviceEvent;

import evbezo.EvbeZo;
import evbezo.ResponseCode;

/**
 * Reads product identification from an NFC tag. It picks the read path by the chip vendor that is
 * detected from tagUid.
 */
public final class ProductInfoReader {

    public final DeviceCapabilitiesReader capabilitiesReader;
    public final DeviceSnapshot dmxSession;
    public final DeviceBackup floorLampSession;
    /**
     * Used only on the INFINEON path, which stores the current tag into its connection on each
     * such call.
     */
    public final DeviceContext nfcBSession;
    /**
     * Must be set before readProductInfo on a supported chip; a null tag fails the checkNotNull
     * there.
     */
    public EvbeZo tag;
    /**
     * Starts empty; setData replaces it with a copy, so later changes to the caller's array do not
     * alter it.
     */
    public byte[] tagUid;

    public ProductInfoReader() {
        super();
        capabilitiesReader = new DeviceCapabilitiesReader();
        dmxSession = new DeviceSnapshot();
        floorLampSession = new DeviceBackup();
        nfcBSession = new DeviceContext();
        tagUid = new byte[0];
    }

    public final DeviceEvent readProductInfo() {
        ChipVendor vendor = NfcSession.detectChip(tagUid);
        if (vendor == ChipVendor.INFINEON) {
            NfcSession.setMode(ProductMode.NFC_B);
            EvbeZo device = tag;
            Intrinsics.checkNotNull(device);
            // Binds the current tag to nfcBSession, and the read below goes through that stored
            // connection rather than through tag directly.
            nfcBSession.connection = device;
            NfcSession.setMode(ProductMode.NFC_B);
            DeviceEvent resManufacture = new DeviceEvent();
            EvbeZo driverTag = nfcBSession.connection;
            Intrinsics.checkNotNull(driverTag);
            DeviceEvent readResult = driverTag.readProduct(DataAddress.NFC_DATA_ADDR_COMMON_PRODUCT_IDENTIFICATION_NAME.getValue());
            // Any code other than ERROR counts as success here, whereas the other path needs
            // exactly OK; on ERROR, the empty DeviceEvent created above is returned with its
            // default fields.
            if (readResult.code != ResponseCode.ERROR.getCode()) {
                // Expects a JSON array of name/value items; a null json string makes fromJson
                // return null, which checkNotNull then rejects.
                JsonDataItem[] items = new Gson().fromJson(readResult.json, JsonDataItem[].class);
                Intrinsics.checkNotNull(items);
                for (JsonDataItem item : items) {
                    if (Intrinsics.areEqual(item.getName(), "device_subtype")) {
                        // Values are written into nfcBSession.status. A field missing from the
                        // payload keeps whatever an earlier call left there.
                        nfcBSession.status.deviceSubtype = item.getValue();
                    }
                    if (Intrinsics.areEqual(item.getName(), "device_type")) {
                        nfcBSession.status.deviceType = item.getValue();
                    }
                }

                // On support, the reply is rebuilt rather than passed through: type and subtype
                // plus three firmware fields fixed at 0, all typed byte.
                if (ActivityUtils.isSupportedProduct(nfcBSession.status.deviceType, nfcBSession.status.deviceSubtype)) {
                    resManufacture.code = ResponseCode.OK.getCode();
                    JsonDataItem[] infoItems = new JsonDataItem[0];
                    JsonDataItem infoItem = new JsonDataItem("byte", "device_type", nfcBSession.status.deviceType, null);
                    infoItems = (JsonDataItem[]) CollectionUtils.plus(infoItems, infoItem);
                    infoItem = new JsonDataItem("byte", "device_subtype", nfcBSession.status.deviceSubtype, null);
                    infoItems = (JsonDataItem[]) CollectionUtils.plus(infoItems, infoItem);
                    infoItem = new JsonDataItem("byte", "firmware_version_major", 0, null);
                    infoItems = (JsonDataItem[]) CollectionUtils.plus(infoItems, infoItem);
                    infoItem = new JsonDataItem("byte", "firmware_version_minor", 0, null);
                    infoItems = (JsonDataItem[]) CollectionUtils.plus(infoItems, infoItem);
                    infoItem = new JsonDataItem("byte", "firmware_version_patch", 0, null);
                    infoItems = (JsonDataItem[]) CollectionUtils.plus(infoItems, infoItem);
                    String json = new Gson().toJson(infoItems);
                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                    resManufacture.json = json;
                    // Data holds type then subtype, each cast to byte, so values above 127 turn
                    // negative and values above 255 wrap; for example, 300 gives 44.
                    resManufacture.data = new byte[]{(byte) nfcBSession.status.deviceType, (byte) nfcBSession.status.deviceSubtype};
                    return resManufacture;
                }

                // An unsupported type/subtype reports ERROR with plain text rather than JSON in
                // json, and two zero data bytes.
                resManufacture.code = ResponseCode.ERROR.getCode();
                resManufacture.json = "Unsupported product";
                resManufacture.data = new byte[]{0, 0};
                return resManufacture;
            }

            return resManufacture;
        }

        // Any vendor other than INFINEON, STM or FUDANM, including a null vendor, ends here with
        // ERROR, two zero bytes and no json set.
        if (vendor != ChipVendor.STM && vendor != ChipVendor.FUDANM) {
            DeviceEvent unsupported = new DeviceEvent();
            unsupported.code = ResponseCode.ERROR.getCode();
            unsupported.data = new byte[]{0, 0};
            return unsupported;
        }

        // STM and FUDANM chips read straight from tag after switching to IDENT mode.
        NfcSession.setMode(ProductMode.IDENT);
        EvbeZo device = tag;
        Intrinsics.checkNotNull(device);
        DeviceEvent readResult = device.readProduct(DataAddress.NFC_DATA_ADDR_COMMON_PRODUCT_IDENTIFICATION_NAME.getValue());
        Gson gson = new Gson();
        DeviceEvent result = new DeviceEvent();
        // Only exactly OK is accepted here; any other code is reported as a failed driver read.
        if (readResult.code == ResponseCode.OK.getCode()) {
            JsonDataItem[] productInfoItems = gson.fromJson(readResult.json, JsonDataItem[].class);
            Intrinsics.checkNotNull(productInfoItems);
            int deviceType = 0;
            int deviceSubtype = 0;
            // Here the type and subtype are locals that default to 0 when absent. Unlike the
            // INFINEON path, nfcBSession is left untouched.
            for (JsonDataItem item : productInfoItems) {
                if (Intrinsics.areEqual(item.getName(), "device_subtype")) {
                    deviceSubtype = item.getValue();
                }
                if (Intrinsics.areEqual(item.getName(), "device_type")) {
                    deviceType = item.getValue();
                }
            }

            boolean supported = ActivityUtils.isSupportedProduct(deviceType, deviceSubtype);
            // The raw reply JSON is passed through unchanged, and when the pair is unsupported the
            // code becomes ERROR while data still carries the parsed type and subtype.
            result.json = readResult.json;
            result.code = (supported ? ResponseCode.OK : ResponseCode.ERROR).getCode();
            result.data = new byte[]{(byte) deviceType, (byte) deviceSubtype};
        } else {
            result.json = "Read driver info failed";
            result.code = ResponseCode.ERROR.getCode();
            result.data = new byte[]{0, 0};
        }

        return result;
    }

    public final void setData(byte[] data) {
        // Cloned so the caller can reuse its buffer; a null argument throws NullPointerException.
        this.tagUid = data.clone();
    }

    /**
     * Hands a finished read on to the page: each line ("identification:...", "spec:...",
     * "<function>_data:...", then "read_completed:true") goes as one update event, in order.
     */
    public final void onDataRead(String[] lines) {
        // Lines go out in array order, one notifyUpdate each; a null tag throws on the first line,
        // while an empty array sends nothing.
        for (String line : lines) {
            tag.notifyUpdate(line);
        }
    }

}
