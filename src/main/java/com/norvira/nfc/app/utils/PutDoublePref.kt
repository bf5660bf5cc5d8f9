/*
 * Returns an edit block that stores a Double under the named key, overwriting any earlier value.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

fun PutDoublePref(key: String, value: Double): suspend MutablePreferences.() -> Unit {
    return { set(doublePreferencesKey(key), value) }
}
