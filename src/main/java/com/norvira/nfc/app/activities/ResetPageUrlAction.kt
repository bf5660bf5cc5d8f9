/*
 * Click action that resets the page URL shown in the settings field, updating the MutableState it
 * was built with.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState
import com.norvira.nfc.app.utils.ClearDataStore
import com.norvira.nfc.app.utils.PreferenceStore
import kotlinx.coroutines.runBlocking

class ResetPageUrlAction (private val text: MutableState<String>):() -> Unit {
    override fun invoke() {
        // runBlocking holds the calling thread until ClearDataStore ends, so the write below comes
        // after it.
        runBlocking(block = ClearDataStore(null))
        // Resets PAGE_URL to the bundled asset page, then reads it back so the field shows the
        // stored value.
        PreferenceStore.putPreference("file:///android_asset/webui/index.html", "PAGE_URL")
        text.value = PreferenceStore.getPreference("", "PAGE_URL") as String
    }
}
