/*
 * Has no fields, so instances carry no extension values.
 */
package com.norvira.nfc.app.types;

public final class ProductFeatureDMXExtensions {
    public static final int $stable = 0;
}
