/*
 * Reads one Double setting a single time from the shared DataStore, using defaultValue when the
 * key is missing.
 */
package com.norvira.nfc.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// Getters
class ReadDoublePreference(private val key: String, private val defaultValue: Double) {
    suspend operator fun invoke(scope: CoroutineScope): Double {
        val prefs = PreferenceStore.dataStore.data
        return flow {
            // DoublePrefFlow maps each snapshot, and first() returns the earliest one and stops
            // collecting.
            prefs.collect(DoublePrefFlow(this, key, defaultValue))
        }.first()
    }
}
