/*
 * Immutable value of three ints (minCurrent, maxCurrent, maxVoltage) with field-wise equality, a
 * matching hash code and a readable string.
 */
package app.nfc.product;

public final class ProductDcProp {

    public final int minCurrent;
    public final int maxCurrent;
    public final int maxVoltage;

    public ProductDcProp(int minCurrent, int maxCurrent, int maxVoltage) {
        this.minCurrent = minCurrent;
        this.maxCurrent = maxCurrent;
        this.maxVoltage = maxVoltage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this== other) {
            return true;
        } else if (!(other instanceof ProductDcProp)) {
            return false;
        } else {
            ProductDcProp prop = (ProductDcProp)other;
            // Fields are compared in declaration order and the first mismatch returns false, so
            // equal objects always get equal hash codes below.
            if (minCurrent != prop.minCurrent) {
                return false;
            } else if (maxCurrent != prop.maxCurrent) {
                return false;
            } else {
                return maxVoltage == prop.maxVoltage;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(minCurrent);
        // Gives the usual 31-based fold ((min*31)+max)*31+voltage; for example, 1, 2, 3 gives
        // (2+31)*31+3 = 1026.
        hash = (Integer.hashCode(maxCurrent) + hash * 31) * 31;
        return Integer.hashCode(maxVoltage) + hash;
    }

    @Override
    public final String toString() {
        return "ProductDCProp(minCurrent=" + minCurrent + ", maxCurrent=" + maxCurrent + ", maxVoltage=" + maxVoltage + ')';
    }


}
