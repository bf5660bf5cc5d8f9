/*
 * Writes each new string into the shared text state, replacing its previous value.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState


class TextUpdater(private val text: MutableState<String>):(String) -> Unit {
    override fun invoke(it: String) {
        text.value = it
    }
}
