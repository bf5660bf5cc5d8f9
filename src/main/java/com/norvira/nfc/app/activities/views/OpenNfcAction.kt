package com.norvira.nfc.app.activities.views

import android.content.Intent
import com.norvira.nfc.app.activities.interfaces.NfcActivity

/**
 * Opens the NFC screen from the tool grid.
 */
class OpenNfcAction(
    private val screen: NfcCustomizerScreen,
) : () -> Unit {

    override fun invoke() {
        // While the screen has no context, nothing happens and no intent is started.
        screen.context?.let { it.startActivity(Intent(screen.context, NfcActivity::class.java)) }
    }
}
