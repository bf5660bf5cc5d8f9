package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.b_2
import androidx.datastore.preferences.core.f_2
import androidx.datastore.preferences.core.b

/**
 * Returns a suspend block, so nothing is written until a caller runs it.
 */
fun PutBooleanPref(key: String, value: Boolean): suspend b_2.() -> Unit {

    return  { b(f_2(key), value) }

}
