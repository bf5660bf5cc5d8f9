/*
 * Top-level address map holding version, type and byte-order labels, a capacity and the public
 * list of blocks; capacity has no getter.
 */
package com.norvira.nfc.app.types;

import java.util.List;

public final class AddressMappingType {
    public static final int $stable = 8;
    private String version;
    private String type;
    private int capacity;

    public List<AddressMappingItemType> mapping;
    private String byteOrder;

    public final String getType() {
        return type;
    }

    public final String getVersion() {
        return version;
    }

    public final String getByteOrder() {
        return byteOrder;
    }
}
