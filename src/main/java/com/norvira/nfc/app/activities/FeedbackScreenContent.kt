/*
 * Recomposition lambda that calls FeedbackActivity.FeedbackContent again, ignoring its own flags
 * and passing the stored changed value with bit 1 set.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer

internal class FeedbackScreenContent(val activity: FeedbackActivity, val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        activity.FeedbackContent(composer, ActivityUtils.updateChangedFlags(changed or 1))
    }
}
