/*
 * Maps every incoming Preferences snapshot to a Float under a Float key and re-emits it to the
 * wrapped collector.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefFlow(
    private val upstream: FlowCollector<Float>,
    private val key: String,
    private val defaultValue: Float
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = floatPreferencesKey(key)
        // A missing key falls back to defaultValue instead of null.
        val result = value[key] ?: defaultValue
        upstream.emit(result)
    }
}
