/*
 * Restart-style callback for the read screen's dialog section: each call reruns composeDialog on
 * the screen captured at creation, so only that section is composed again.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils.updateChangedFlags

/**
 * Composes dialog.
 */
class ReadDialogRestartLambda(
    private val screen: NfcReadScreen,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set on the flags captured at creation; the changedFlags passed on restart are
     * ignored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        screen.composeDialog(composer, updateChangedFlags(changed or 1))
    }
}
