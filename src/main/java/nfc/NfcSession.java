/*
 * Static helpers for the tag in hand: detectChip finds the chip maker from the UID, and setMode
 * switches the property mapping that later reads and writes use.
 */
package nfc;

import app.nfc.product.ProductMode;

import com.norvira.nfc.app.utils.ChipVendor;
import com.norvira.nfc.core.NativeMapping;

/**
 * What the app knows of the tag in hand: who made its chip, and the mode its properties are read
 * and written in.
 */
public final class NfcSession {

    /**
     * The UID comes as Android's Tag.getId() gives it (and as the BLE scan reports it, reversed),
     * least significant byte first: byte 7 is 0xE0 and byte 6 the manufacturer code. Returns null
     * for anything else.
     */
    public static ChipVendor detectChip(byte[] uid) {
        if (uid == null || uid.length != 8 || (uid[7] & 0xFF) != 0xE0) {
            return null;
        }
        // Example: a UID whose last two bytes are 0x07 and 0xE0 matches the vendor with
        // manufacturer code 7; the & 0xFF makes bytes above 127 compare as 128 to 255, not as
        // negative values.
        for (ChipVendor vendor : ChipVendor.values()) {
            if (vendor.getManufacturerCode() == (uid[6] & 0xFF)) {
                return vendor;
            }
        }
        return null;
    }

    /**
     * Later reads and writes go through the property map of this mode.
     */
    public static void setMode(ProductMode productMode) {
        // The mapping key is the enum constant's name, so renaming a ProductMode constant changes
        // which map is chosen.
        NativeMapping.setMappingType(productMode.name());
    }
}
