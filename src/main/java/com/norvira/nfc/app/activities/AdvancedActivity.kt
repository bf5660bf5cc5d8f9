/*
 * Shows a Compose screen built as a Scaffold, with the AdvancedScaffoldContent top bar and the
 * shared urlInputContent body. AdvancedContent runs that tree inside a restart group under a fixed
 * key and hands over AdvancedContentWrapper as the restart lambda for recomposition.
 */
package com.norvira.nfc.app.activities

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.norvira.nfc.app.utils.languageContext

/**
 * Advanced mode, opened from Settings once the key is given: edits PAGE_URL, the address of the
 * web page that the NFC and Bluetooth screens load.
 */
class AdvancedActivity : ComponentActivity() {
    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so every resource and string lookup already goes
        // through the context that languageContext returns.
        super.attachBaseContext(languageContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AdvancedContent(this).invoke() }
    }

    /**
     * The screen as AdvancedActivityContent calls it: a Scaffold with the AdvancedScaffoldContent
     * top bar and the URL editor (ComposeSingletonsAdvanced.urlInputContent, InputUrlContent) as the body.
     * Recomposition runs it again through AdvancedContentWrapper.
     */
    fun AdvancedContent(composer: Composer, changed: Int) =
        ActivityUtils.restartable(composer, -1695815553, AdvancedContentWrapper(this, changed)) {
            // The body receives innerPadding, the space the bar occupies, so the editor is laid
            // out beneath the bar.
            Scaffold(
                topBar = { AdvancedScaffoldContent(this).invoke(currentComposer, 0) },
                content = { innerPadding -> ComposeSingletonsAdvanced.urlInputContent.invoke(innerPadding, currentComposer, 0) }
            )
        }
}
