/*
 * Enumerates product kinds with fixed integer codes from 0 to 5. getValue returns a constant's
 * code, and getEntries returns a list of all constants that is built once.
 */
package com.norvira.nfc.app.products;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ProductTypes {
    NO_PRODUCT(0),
    NFC_A(1),
    NFC_DALI(2),
    NFC_B(3),
    NFC_FLOOR_LAMP(4),
    NFC_DMX(5);

    ProductTypes(int i) {
        this.value = i;
    }

    private final int value;

    public int getValue() {
        return this.value;
    }

    private static final kotlin.enums.EnumEntries<ProductTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ProductTypes> getEntries() {
        return $ENTRIES;
    }
}
