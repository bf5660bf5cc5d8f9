/*
 * Reads one Boolean setting once from the shared DataStore and returns defaultValue when the key
 * is absent.
 */
package com.norvira.nfc.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ReadBooleanPreference(private val key: String, private val defaultValue: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val prefs = PreferenceStore.dataStore.data
        return flow {
            // first() keeps the earliest value and stops collecting the ongoing data stream.
            prefs.collect(BooleanPrefFlow(this, key, defaultValue))
        }.first()
    }
}
