/*
 * When run, reads the current text state and passes it with "PAGE_URL" to
 * PreferenceStore.putPreference.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState
import com.norvira.nfc.app.utils.PreferenceStore

class SavePageUrlAction (private val text: MutableState<String>):() -> Unit {
    override fun invoke() {
        val url = text.value
        PreferenceStore.putPreference(url, "PAGE_URL")
    }
}
