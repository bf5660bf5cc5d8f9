/*
 * Five layout kinds with no fields; ordinal() and values() follow declaration order, with IDENT at
 * 0 and FLOOR_LAMP at 4.
 */
package app.nfc.product;

/**
 * Which layout of the tag the property names are read in: IDENT for the identification of an STM
 * or Fudan chip, NFC_B for an Infineon chip, MIXED for NFC-A and DALI drivers, DMX and FLOOR_LAMP.
 * Each is one "type" of the property map (assets/mapping/address_mapping.json).
 */
public enum ProductMode {
    IDENT,
    NFC_B,
    MIXED,
    DMX,
    FLOOR_LAMP
}
