/*
 * Returns a coroutine block that saves one value to PreferenceStore.dataStore under a key typed by
 * the value's runtime class, and returns the updated Preferences.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

/**
 * Only Int, Long, String, Boolean, Float and Double are accepted; anything else, such as a List,
 * throws IllegalArgumentException before any edit begins.
 */
fun PutPreferenceValue(key: String, value: Any): suspend CoroutineScope.() -> Preferences = {
    when (value) {
        is Int -> PreferenceStore.dataStore.edit { SetIntPreference(key, value)(it) }
        is Long -> PreferenceStore.dataStore.edit { SetLongPreference(key, value)(it) }
        is String -> PreferenceStore.dataStore.edit { SetStringPreference(key, value)(it) }
        is Boolean -> PreferenceStore.dataStore.edit(PutBooleanPref(key, value))
        is Float -> PreferenceStore.dataStore.edit(PutFloatPref(key, value))
        is Double -> PreferenceStore.dataStore.edit(PutDoublePref(key, value))
        else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
    }
}
