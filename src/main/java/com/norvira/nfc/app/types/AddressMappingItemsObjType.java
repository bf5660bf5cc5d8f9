/*
 * Describes one item in an address block: a name, a data type label, the bits it breaks into, and
 * a public list of integers in bytes that has no getter.
 */
package com.norvira.nfc.app.types;

import java.util.List;

public final class AddressMappingItemsObjType {
    public static final int $stable = 8;
    private String name;
    private String dataType;
    private List<AddressMappingItemsObjBitsType> bits;

    public List<Integer> bytes;

    public final String getName() {
        return name;
    }

    public final String getDataType() {
        return dataType;
    }

    public final List<AddressMappingItemsObjBitsType> getBits() {
        return bits;
    }
}
