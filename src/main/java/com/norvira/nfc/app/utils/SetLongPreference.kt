/*
 * Stores one Long under its name in the MutablePreferences passed in, overwriting any existing
 * value for that key.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

class SetLongPreference(private val key: String, private val value: Long) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val key = longPreferencesKey(key)
        val value = value

        prefs[key] = value
    }
}
