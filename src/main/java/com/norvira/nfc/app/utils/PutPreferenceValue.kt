package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.h_2
import kotlinx.coroutines.I
import kotlinx.coroutines.b0_2

/**
 * The branch is chosen by runtime type, so a Short or Byte is not widened and throws
 * IllegalArgumentException like any other unlisted type.
 */
fun PutPreferenceValue(key: String, value: Any): suspend b0_2.() -> h_2 = {
    when (value) {
        is Int -> PreferenceStore.dataStore.I(SetIntPreference(key, value)::invoke)
        is Long -> PreferenceStore.dataStore.I(SetLongPreference(key, value)::invoke)
        is String -> PreferenceStore.dataStore.I(SetStringPreference(key, value)::invoke)
        is Boolean -> PreferenceStore.dataStore.I(PutBooleanPref(key, value))
        is Float -> PreferenceStore.dataStore.I(PutFloatPref(key, value))
        is Double -> PreferenceStore.dataStore.I(PutDoublePref(key, value))
        else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
    }
}
