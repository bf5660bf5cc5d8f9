package com.norvira.nfc.app.activities.interfaces

import android.nfc.Tag

/**
 * Does nothing when nfcViewModel is null; reads the tag id into newProduct.
 */
suspend fun NfcActivity.nfcTagScan(tag: Tag) {
    nfcViewModel?.readTag(
        tag.id,
        newProduct
    )
}
