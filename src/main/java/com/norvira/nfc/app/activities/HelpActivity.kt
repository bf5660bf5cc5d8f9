/*
 * Hosts a Compose Scaffold whose top bar comes from HelpScaffoldContent and whose body,
 * HelpPdfContent, receives the Scaffold's inner padding. The HelpContent without a composer
 * forwards to the composer overload. That overload resolves the default modifier and runs the
 * Scaffold in a restart group, whose restart lambda, HelpActivityComposable, carries the same
 * arguments.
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
import androidx.compose.ui.Modifier
import com.norvira.nfc.app.utils.languageContext

/**
 * The Help screen: the bundled help PDF (English or Chinese, after the app's language) under a
 * top bar with the title and a back arrow.
 */
class HelpActivity : ComponentActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the Help content already resolves resources through the context
        // that languageContext returns.
        super.attachBaseContext(languageContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { HelpThemeContent(this).invoke() }
    }

    /**
     * The Help screen's content; name is not shown.
     */
    @Composable
    fun HelpContent(name: String, modifier: Modifier = Modifier) {
        // changed 0 and defaultBits 0 mean the modifier argument is always the one used, and that
        // argument is Kotlin's default Modifier when omitted.
        HelpContent(name, modifier, currentComposer, 0, 0)
    }

    /**
     * HelpContent with the composer: a Scaffold with the HelpScaffoldContent top bar and the
     * HelpPdfContent body. Recomposition runs it again through HelpActivityComposable.
     */
    @JvmName("HelpContentCompiled")
    fun HelpContent(name: String, modifier: Modifier, composer: Composer, changed: Int, defaultBits: Int) {
        // Bit 1 of defaultBits: modifier was left out
        val scaffoldModifier = if ((defaultBits and 0b10) != 0) Modifier else modifier
        // The restart lambda gets the raw modifier and defaultBits, so a rerun makes the same
        // choice: 0b10 picks Modifier, and 0 keeps the argument.
        ActivityUtils.restartable(composer, -1240496457, HelpActivityComposable(this, name, modifier, changed, defaultBits)) {
            Scaffold(
                modifier = scaffoldModifier,
                topBar = { HelpScaffoldContent(this).invoke(currentComposer, 0) },
                content = { innerPadding -> HelpPdfContent(this).invoke(innerPadding, currentComposer, 0) }
            )
        }
    }
}
