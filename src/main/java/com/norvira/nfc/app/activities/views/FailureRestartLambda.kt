/*
 * Restart-style callback for the write view's failure section: each call runs showFailure again on
 * the captured view, and the changedFlags passed in go unused.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils.updateChangedFlags

/**
 * Renders failure state.
 */
class FailureRestartLambda(
    private val screen: NfcWriteView,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The failure view is redrawn with the captured flags plus bit 0.
        screen.showFailure(composer, updateChangedFlags(changed or 1))
    }
}
