/*
 * Restart-style callback for the read screen's tips animation: each call composes only that
 * section again, on the NfcReadScreen captured at creation, e.g. captured flags 6 pass on as 7.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils.updateChangedFlags

/**
 * Composes tips animation.
 */
class TipsAnimationRestartLambda(
    private val screen: NfcReadScreen,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * This restarts the tips animation with the captured flags plus bit 0, not the flags given on
     * restart.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        screen.composeTipsAnimation(composer, updateChangedFlags(changed or 1))
    }
}
