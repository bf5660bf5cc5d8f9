/*
 * Performs a one-shot read of an Int setting from the shared DataStore, falling back to
 * defaultValue.
 */
package com.norvira.nfc.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ReadIntPreference(private val key: String, private val defaultValue: Int) {
    suspend operator fun invoke(scope: CoroutineScope): Int {
        val prefs = PreferenceStore.dataStore.data
        return flow {
            // The data flow does not complete, so first() is what lets this call return.
            prefs.collect(IntPrefFlow(this, key, defaultValue))
        }.first()
    }
}
