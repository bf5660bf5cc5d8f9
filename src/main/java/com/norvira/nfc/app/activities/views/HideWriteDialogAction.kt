/*
 * Click callback that keeps the write view so a button can call its hide method later.
 */
package com.norvira.nfc.app.activities.views


/**
 * Hides the write view.
 */
class HideWriteDialogAction(private val screen: NfcWriteView) : () -> Unit {

    /**
     * Nothing is reloaded here; the only effect is hiding the view.
     */
    override fun invoke() {
        screen.hide()
    }

}
