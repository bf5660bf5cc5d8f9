package com.norvira.nfc.app.types;

/**
 * Names one bit of an item, with its data type.
 */
public final class AddressMappingItemsObjBitsType {
    public static final int $stable = 8;
    private String name;
    private int bit;
    private String dataType;
}
