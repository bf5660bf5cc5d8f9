package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class StringPreferenceFlow(
    val source: FlowCollector<String>,
    val key: String,
    val defaultValue: String
) : FlowCollector<Preferences> {
    /**
     * Each Preferences snapshot becomes one String; an absent key falls back to defaultValue,
     * never null.
     */
    override suspend fun emit(value: Preferences) {
        val prefKey = stringPreferencesKey(key)
        source.emit(value[prefKey] ?: defaultValue)
    }
}

/**
 * The String stored under key in each snapshot of data, or defaultValue when the key is absent.
 */
fun mapStringPreference(data: Flow<Preferences>, key: String, defaultValue: String): Flow<String> = flow {
    data.collect(StringPreferenceFlow(this, key, defaultValue))
}
