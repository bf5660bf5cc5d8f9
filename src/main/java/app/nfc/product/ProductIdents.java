/*
 * Holds a fixed table of BLE product identifiers, each pairing the NFC_A product type value with a
 * second number; those numbers run from 10 to 27 but skip 16, 23 and 24.
 */
package app.nfc.product;

import com.norvira.nfc.app.products.ProductTypes;

public abstract class ProductIdents {

    /**
     * All 15 entries share the same first argument; only the second differs, and the entries are
     * listed in ascending order of it.
     */
    public static final BleProductIdent[] IDENTS = new BleProductIdent[]{
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 10),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 11),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 12),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 13),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 14),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 15),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 17),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 18),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 19),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 20),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 21),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 22),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 25),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 26),
            new BleProductIdent(ProductTypes.NFC_A.getValue(), 27)};

}
