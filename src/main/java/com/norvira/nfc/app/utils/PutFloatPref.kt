/*
 * Returns an edit block that stores a Float under the named key, overwriting any earlier value.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun PutFloatPref(key: String, value: Float): suspend MutablePreferences.() -> Unit {
    return { set(floatPreferencesKey(key), value) }
}
