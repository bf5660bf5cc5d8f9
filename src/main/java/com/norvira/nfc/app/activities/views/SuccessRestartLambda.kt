/*
 * Restart-style callback for the write view's success section; flags given at the call are
 * dropped, e.g. captured 2 goes on as 3 before updateChangedFlags.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils.updateChangedFlags

/**
 * Renders success state.
 */
class SuccessRestartLambda(
    private val screen: NfcWriteView,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The success view is redrawn with the captured flags plus bit 0.
        screen.showSuccess(composer, updateChangedFlags(changed or 1))
    }
}
