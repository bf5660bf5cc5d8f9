/*
 * Describes one driver variant of a product: identifiers, voltage and current ranges with their
 * unit strings, a driver type and subtype, and an extension object of type T. ProductFeature picks
 * entries by the type and subtype pair.
 */
package com.norvira.nfc.app.types;

public final class ProductFeatureData<T> {
    public static final int $stable = 8;
    private String gtin;
    private String product_model;
    private String chip_model;
    private int min_voltage;
    private int max_voltage;
    private int min_current;
    private int max_current;
    private String voltage_unit;
    private String current_unit;
    /**
     * These two ints form the key that ProductFeature matches on; both read as 0 when unset.
     */
    private int driver_type;
    private int driver_subtype;
    private T extensions;

    public final int getDriverSubtype() {
        return driver_subtype;
    }

    public final int getDriverType() {
        return driver_type;
    }

    public final T getExtensions() {
        return extensions;
    }

    public final String getGtin() {
        return gtin;
    }

    public final int getMaxCurrent() {
        return max_current;
    }

    public final int getMaxVoltage() {
        return max_voltage;
    }

    public final int getMinCurrent() {
        return min_current;
    }

    public final String getProductModel() {
        return product_model;
    }
}
