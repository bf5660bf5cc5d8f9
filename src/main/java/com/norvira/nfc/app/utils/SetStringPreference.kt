/*
 * Puts one String under its name into the supplied MutablePreferences, and a later call with the
 * same name overwrites it.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

// Setters
class SetStringPreference(private val key: String, private val value: String) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val key = stringPreferencesKey(key)
        val value = value

        prefs[key] = value
    }
}
