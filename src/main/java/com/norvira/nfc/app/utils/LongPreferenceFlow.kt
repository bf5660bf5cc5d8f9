package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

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

/**
 * The Long stored under key in each snapshot of data, or defaultValue when the key is absent.
 */
fun mapLongPreference(data: Flow<Preferences>, key: String, defaultValue: Long): Flow<Long> = flow {
    data.collect(LongPreferenceFlow(this, key, defaultValue))
}
