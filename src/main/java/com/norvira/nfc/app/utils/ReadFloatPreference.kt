/*
 * Performs a one-shot read of a Float setting from the shared DataStore, falling back to
 * defaultValue.
 */
package com.norvira.nfc.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ReadFloatPreference(private val key: String, private val defaultValue: Float) {
    suspend operator fun invoke(scope: CoroutineScope): Float {
        val prefs = PreferenceStore.dataStore.data
        return flow {
            // Only the first mapped snapshot is used, and first() then ends collection.
            prefs.collect(FloatPrefFlow(this, key, defaultValue))
        }.first()
    }
}
