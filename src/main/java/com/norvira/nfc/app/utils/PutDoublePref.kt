package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.b_2
import androidx.datastore.preferences.core.f_2
import androidx.datastore.preferences.core.b

/**
 * This is a deferred write: the value is stored only when the returned block runs.
 */
fun PutDoublePref(key: String, value: Double): suspend b_2.() -> Unit {
    return { b(f_2(key), value) }
}
