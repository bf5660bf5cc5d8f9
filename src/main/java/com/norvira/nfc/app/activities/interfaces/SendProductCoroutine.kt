package com.norvira.nfc.app.activities.interfaces

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Does nothing while writeDialog is null. Every write goes to the shared newProduct session.
 */
internal fun BleActivity.sendProduct(params: String) {
    writeDialog?.writeData(
        params,
        newProduct
    )
}

/**
 * The write in the form WebJsBridge launches (SendProductCoroutine(activity, params, null)); the
 * completion argument is not used.
 */
class SendProductCoroutine(private val activity: BleActivity, private val params: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.sendProduct(params)
}
