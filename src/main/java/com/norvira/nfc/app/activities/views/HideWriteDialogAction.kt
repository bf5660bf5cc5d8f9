package com.norvira.nfc.app.activities.views

import kotlin.jvm.internal.Lambda

/**
 * Hides the write view.
 */
class HideWriteDialogAction(private val screen: NfcWriteView) : Lambda<Unit>(0), () -> Unit {

    /**
     * Nothing is reloaded here; the only effect is hiding the view.
     */
    override fun invoke() {
        screen.hide()
    }

}
