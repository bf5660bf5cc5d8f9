/*
 * Writes one Int under the given name into the MutablePreferences it is handed, replacing any
 * value already stored for that key.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class SetIntPreference(private val key: String, private val value: Int) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val key = intPreferencesKey(key)
        val value = value

        prefs[key] = value
    }
}
