package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer

internal class FeedbackScreenContent(val activity: FeedbackActivity, val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Re-runs FeedbackContent with the captured flags, lowest bit forced on.
        activity.FeedbackContent(p1, ActivityUtils.updateChangedFlags(changed or 1))
    }
}
