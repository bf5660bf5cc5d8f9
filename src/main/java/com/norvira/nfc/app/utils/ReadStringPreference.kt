/*
 * Returns the String stored under key in the store's first snapshot, or defaultValue if it is
 * absent.
 */
package com.norvira.nfc.app.utils

import kotlinx.coroutines.flow.first

suspend fun ReadStringPreference(key: String, defaultValue: String) = mapStringPreference(
    PreferenceStore.dataStore.data,
    key,
    defaultValue
).first()!!
