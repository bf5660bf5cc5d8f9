/*
 * Pairs a type string and a name string; only the type has a getter.
 */
package com.norvira.nfc.app.types;

public final class ProductIdent {
    public static final int $stable = 8;
    private String type;
    private String name;

    public final String getType() {
        return type;
    }
}
