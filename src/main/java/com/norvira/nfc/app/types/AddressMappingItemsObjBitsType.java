/*
 * Names a single bit within a mapped item, with its bit position and a data type label, all
 * read-only.
 */
package com.norvira.nfc.app.types;

public final class AddressMappingItemsObjBitsType {
    public static final int $stable = 8;
    private String name;
    private int bit;
    private String dataType;

    public final String getName() {
        return name;
    }

    public final int getBit() {
        return bit;
    }

    public final String getDataType() {
        return dataType;
    }
}
