/*
 * Starts SettingActivity from the screen's context when invoked as a click action, and does
 * nothing if that context is null.
 */
package com.norvira.nfc.app.activities.views

import android.content.Intent
import com.norvira.nfc.app.activities.SettingActivity

class OpenSettingsAction(private val nfcCustomizerScreen: NfcCustomizerScreen) :
    Function0<Unit> {
    override fun invoke() {
        val context = nfcCustomizerScreen.context
        context?.startActivity(Intent(nfcCustomizerScreen.context, SettingActivity::class.java))
    }
}
