/*
 * Restart-style callback for the write view's saving-progress section: each call composes only
 * that section again, on the view captured at creation, e.g. captured 0 goes on as 1.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils.updateChangedFlags

/**
 * Renders saving progress state.
 */
class SavingProgressRestartLambda(
    private val screen: NfcWriteView,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * This restarts the saving progress with the captured flags plus bit 0; the restart flags are
     * unused.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        screen.showSavingProgress(composer, updateChangedFlags(changed or 1))
    }
}
