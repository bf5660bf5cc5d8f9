package com.norvira.nfc.app.activities

import androidx.compose.runtime.u1_2

class TextUpdater(private val text: u1_2<String>):(String) -> Unit {
    override fun invoke(it: String) {
        // Each new string overwrites the state, including an empty one.
        text.value = it
    }
}
