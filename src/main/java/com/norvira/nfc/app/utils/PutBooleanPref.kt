/*
 * Returns an edit block that stores a Boolean under the named key, replacing any earlier value.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun PutBooleanPref(key: String, value: Boolean): suspend MutablePreferences.() -> Unit {

    return  { set(booleanPreferencesKey(key), value) }

}
