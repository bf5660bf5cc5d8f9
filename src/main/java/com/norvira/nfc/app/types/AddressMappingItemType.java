/*
 * Describes one named block in an address map, with its start address as text, its length in bytes
 * and the item objects inside it.
 */
package com.norvira.nfc.app.types;

import java.util.List;

public final class AddressMappingItemType {
    public static final int $stable = 8;
    private String name;

    public List<AddressMappingItemsObjType> items;
    private int byteCount;
    private String startAddress;

    public final String getName() {
        return name;
    }

    public final String getStartAddress() {
        return startAddress;
    }

    public final int getByteCount() {
        return byteCount;
    }
}
