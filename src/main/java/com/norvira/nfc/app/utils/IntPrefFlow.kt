/*
 * Maps each Preferences snapshot to an Int under an Int key and re-emits it to the wrapped
 * collector.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class IntPrefFlow(
    private val upstream: FlowCollector<Int>,
    private val key: String,
    private val defaultValue: Int
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = intPreferencesKey(key)
        // With default 5, a snapshot holding 3 emits 3, and one without the key emits 5.
        val result = value[key] ?: defaultValue
        upstream.emit(result)
    }
}
