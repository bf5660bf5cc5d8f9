/*
 * Restart-style callback for the read screen's progress section: the changedFlags passed in are
 * ignored, and the composer, which may be null, goes to ComposeProgress as it is, e.g. captured 4
 * goes on as 5.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils

/**
 * Callback that recomposes ComposeProgress on the captured screen.
 */
class ReadProgressRestartLambda(
    private val screen: NfcReadScreen,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Sets the lowest bit of the captured flags before passing them on.
        screen.ComposeProgress(composer, ActivityUtils.updateChangedFlags(changed or 1))
    }
}
