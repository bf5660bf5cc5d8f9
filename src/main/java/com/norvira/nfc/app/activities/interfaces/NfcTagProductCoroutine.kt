package com.norvira.nfc.app.activities.interfaces

import android.nfc.Tag

suspend fun NfcActivity.nfcTagProduct(tag: Tag) {
    writeDialog?.let { view ->
        val product = newProduct
        product.setData(tag.id)
        // readProductInfo runs on the UI thread; skipped when writeDialog or activity is null.
        view.activity?.runOnUiThread {
            product.readProductInfo()
        }
    }
}
