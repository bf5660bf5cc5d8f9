/*
 * Turns each DataStore Preferences snapshot it receives into one Boolean and forwards it to the
 * wrapped collector.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefFlow(
    private val upstream: FlowCollector<Boolean>,
    private val key: String,
    private val defaultValue: Boolean
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = booleanPreferencesKey(key)
        // A missing key yields defaultValue, so the collector always gets a value.
        val result = value[key] ?: defaultValue
        upstream.emit(result)
    }
}
