package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.b_2
import androidx.datastore.preferences.core.a

fun ClearPreferences(): suspend b_2.() -> Unit {

    // The two calls run in this order each time the block is invoked.
    return {
        a()
        a.clear()
    }
}
