/*
 * Immutable pair of driver type and subtype, built to serve as a hash key. equals and hashCode
 * both use exactly the two ints, so equal pairs always hash alike, and toString prints them. The
 * class and its methods are final, so no subclass can change that contract.
 */
package app.nfc.product;

/**
 * Value type keyed by the (driverType, driverSubtype) pair.
 */
public final class BleProductIdent {

    public final int driverType;
    public final int driverSubtype;

    public BleProductIdent(int driverType, int driverSubtype) {
        this.driverType = driverType;
        this.driverSubtype = driverSubtype;
    }

    @Override
    public final boolean equals(Object other) {
        if (this== other) {
            return true;
        } else if (!(other instanceof BleProductIdent)) {
            // Reached for null too, since null is never an instance of any type.
            return false;
        } else {
            BleProductIdent ident = (BleProductIdent)other;
            // Two idents are equal only when both fields match.
            if (driverType != ident.driverType) {
                return false;
            } else {
                return driverSubtype == ident.driverSubtype;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(x) is x, so the hash is 31 * type + subtype. For example, (1, 10) gives
        // 41.
        int typeHash = Integer.hashCode(driverType);
        return Integer.hashCode(driverSubtype) + typeHash * 31;
    }

    @Override
    public final String toString() {
        // The text reads BLEProductIdent with both fields in decimal, e.g.
        // BLEProductIdent(driverType=1, driverSubtype=10).
        return "BLEProductIdent(driverType=" + driverType + ", driverSubtype=" + driverSubtype + ')';
    }

}
