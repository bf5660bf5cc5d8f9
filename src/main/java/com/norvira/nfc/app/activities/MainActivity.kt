/*
 * Builds the home screen object once per onCreate and shows its content. It then shows the
 * agreement dialog while a remembered flag is false. The dialog's callback sets the flag, and the
 * next composition leaves the dialog out.
 */
package com.norvira.nfc.app.activities

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.norvira.nfc.app.activities.views.AgreementDialog
import com.norvira.nfc.app.activities.views.NfcCustomizerScreen
import com.norvira.nfc.app.utils.languageContext

/**
 * The launcher: the home screen (NfcCustomizerScreen), under the agreement dialog until the user
 * agrees; disagreeing finishes the app.
 */
class MainActivity : ComponentActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(languageContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = NfcCustomizerScreen()
        // Set before setContent, so the screen has its context before its first composition.
        screen.context = this
        setContent {
            screen.content()
            // remember keeps the flag across recompositions only, so a recreated activity starts
            // at false and shows the dialog again.
            var agreed by remember { mutableStateOf(false) }
            if (!agreed) AgreementDialog().showAgreement(this) { agreed = true }
        }
    }
}
