/*
 * Text-change callback that hands each new string to SettingScreenContent.setText with the held
 * textState.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState

class TextStateUpdater(private val textState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        SettingScreenContent.setText(textState, text)
    }
}
