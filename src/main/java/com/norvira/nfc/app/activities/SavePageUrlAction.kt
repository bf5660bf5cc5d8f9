package com.norvira.nfc.app.activities

import androidx.compose.runtime.u1_2
import com.norvira.nfc.app.utils.PreferenceStore

class SavePageUrlAction (private val text: u1_2<String>):() -> Unit {
    override fun invoke() {
        val url = text.value
        // Stores the field text unchanged as PAGE_URL, even when it is empty.
        PreferenceStore.putPreference(url, "PAGE_URL")
    }
}
