package com.norvira.nfc.app.activities.interfaces

import android.nfc.Tag

/**
 * Does nothing when readDialog is null; reads the tag id into newProduct.
 */
suspend fun NfcActivity.nfcTagScan(tag: Tag) {
    readDialog?.readTag(
        tag.id,
        newProduct
    )
}
