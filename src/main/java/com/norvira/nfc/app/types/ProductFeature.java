/*
 * Groups the driver variants of one named product feature, each a ProductFeatureData with
 * extension type T, and answers whether a variant matches a driver type and subtype pair, and
 * which one.
 */
package com.norvira.nfc.app.types;

public final class ProductFeature<T> {
    public static final int $stable = 8;
    private String name;
    private ProductFeatureData<T>[] data;

    /**
     * Both lookups walk data in order and stop at the first entry whose type and subtype both
     * match, so among duplicates the earliest wins; a null array gives false here and null from
     * findData.
     */
    public final boolean containsData(int type, int subtype) {
        if(this.data != null) {
            ProductFeatureData<T>[] items = this.data;
            for(ProductFeatureData<T> item : items) {
                if(item.getDriverType() == type && item.getDriverSubtype() == subtype) return true;
            }
        }

        return false;
    }

    public final ProductFeatureData<T> findData(int type, int subtype) {
        if(this.data != null) {
            ProductFeatureData<T>[] items = this.data;
            for(ProductFeatureData<T> item : items) {
                if(item.getDriverType() == type && item.getDriverSubtype() == subtype) return item;
            }
        }

        return null;
    }
}
