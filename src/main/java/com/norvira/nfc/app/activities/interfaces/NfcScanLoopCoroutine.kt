package com.norvira.nfc.app.activities.interfaces

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import evbezo.ResponseCode

internal suspend fun BleActivity.scanNfcLoop() {
    // Polls once per second until stopped. Any status other than running just waits for the next
    // tick.
    while (status != DeviceStatus.STOP_STATUS.value) {
        if (status == DeviceStatus.RUNNING_STATUS.value) {
            // Throws if cardDevice is null or its readProduct returns null. That ends the loop.
            val readProduct = cardDevice?.readProduct("SCAN_NFC")!!
            if (readProduct.code == ResponseCode.OK.code) {
                val data = readProduct.data!!
                readDialog?.run {
                    if (showDialog.value) {
                        readTag(data, newProduct)
                    }
                }
                writeDialog?.run {
                    if (isVisible.value) {
                        val product = newProduct
                        product.setData(data)
                        // Read here, off the UI thread: the reader's answers come through the UI
                        // thread's broadcast receiver, so a read on it waits out its timeout.
                        product.readProductInfo()
                    }
                }
            }
        }
        delay(1000L)
    }
}

/**
 * scanNfcLoop as the coroutine body BleActivityRunnable hands to runBlocking on the worker thread.
 */
class NfcScanLoopCoroutine(private val activity: BleActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.scanNfcLoop()
}
