package com.norvira.nfc.app.activities.interfaces

/**
 * Does nothing without a GATT controller. Every write goes to the shared newProduct session.
 */
internal fun BleActivity.sendProduct(params: String) {
    bleGattController?.writeData(
        data = params,
        dataSession = newProduct
    )
}
