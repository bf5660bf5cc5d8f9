/*
 * Turns each Preferences snapshot it receives into one Double, read under a Double key, and passes
 * it on.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DoublePrefFlow(
    private val upstream: FlowCollector<Double>,
    private val key: String,
    private val defaultValue: Double
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = doublePreferencesKey(key)
        // A stored 2.5 emits 2.5, while a missing key emits defaultValue.
        val result = value[key] ?: defaultValue
        upstream.emit(result)
    }
}
