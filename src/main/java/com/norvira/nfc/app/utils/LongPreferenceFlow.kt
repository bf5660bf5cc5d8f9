package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(
    val source: FlowCollector<Long>,
    val key: String,
    val defaultValue: Long
) : FlowCollector<Preferences> {
    /**
     * Each Preferences snapshot becomes one Long; an absent key falls back to defaultValue, never
     * null.
     */
    override suspend fun emit(value: Preferences) {
        val prefKey = longPreferencesKey(key)
        source.emit(value[prefKey] ?: defaultValue)
    }
}
