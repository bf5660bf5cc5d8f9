/*
 * Each vendor carries its one-byte code, e.g. INFINEON is 0x05.
 */
package com.norvira.nfc.app.utils

/**
 * Maker of a tag's chip, by the IC manufacturer code (ISO/IEC 7816-6) in its ISO 15693 UID.
 */
enum class ChipVendor(val manufacturerCode: Int) {
    STM(0x02),
    INFINEON(0x05),
    FUDANM(0x1D)
}
