/*
 * Holds one support flag and one integer trigger time, neither with a getter.
 */
package com.norvira.nfc.app.types;

public final class ProductFeatureFloorLampExtensions {
    public static final int $stable = 8;
    private boolean support_cct;
    private int max_trigger_time;
}
