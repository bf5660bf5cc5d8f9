package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.b_2
import androidx.datastore.preferences.core.f_2
import androidx.datastore.preferences.core.b

/**
 * Builds a suspend block over key and value. Calling this alone stores nothing.
 */
fun PutFloatPref(key: String, value: Float): suspend b_2.() -> Unit {
    return { b(f_2(key), value) }
}
