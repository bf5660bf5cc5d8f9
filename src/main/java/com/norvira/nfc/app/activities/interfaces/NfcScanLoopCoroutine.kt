package com.norvira.nfc.app.activities.interfaces

import kotlinx.coroutines.delay
import evbezo.ResponseCode

internal suspend fun BleActivity.scanNfcLoop() {
    // Polls once per second until stopped. Any status other than running just waits for the next
    // tick.
    while (status != DeviceStatus.STOP_STATUS.value) {
        if (status == DeviceStatus.RUNNING_STATUS.value) {
            // Throws if the bridge is missing or returns null. That ends the loop.
            val readProduct = bleGattBridge?.readProduct(command = "SCAN_NFC")!!
            if (readProduct.code == ResponseCode.OK.code) {
                val data = readProduct.data!!
                bleScanController?.run {
                    if (showDialog.value) {
                        readTag(data = data, dataSession = newProduct)
                    }
                }
                bleGattController?.run {
                    if (isVisible.value) {
                        val product = newProduct
                        product.setData(data)
                        // The data is set off the UI thread, but it is read on it. Skipped when
                        // activity is null.
                        activity?.runOnUiThread { product.readProductData() }
                    }
                }
            }
        }
        delay(1000L)
    }
}
