/*
 * Builds an edit block that empties all preferences; the suppression permits the library-internal
 * checkNotFrozen and preferencesMap calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.MutablePreferences

fun ClearPreferences(): suspend MutablePreferences.() -> Unit {

    return {
        checkNotFrozen()
        preferencesMap.clear()
    }
}
