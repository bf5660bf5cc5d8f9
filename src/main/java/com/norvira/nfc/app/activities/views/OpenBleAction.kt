package com.norvira.nfc.app.activities.views

import android.content.Intent
import com.norvira.nfc.app.activities.interfaces.BleActivity
import kotlin.jvm.internal.Lambda

/**
 * Opens the Bluetooth screen from the tool grid.
 */
class OpenBleAction(
    private val screen: NfcCustomizerScreen,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // While the screen has no context, nothing happens and no intent is started.
        screen.context?.let { it.startActivity(Intent(screen.context, BleActivity::class.java)) }
    }
}
