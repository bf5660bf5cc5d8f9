/*
 * Callback that finishes the given FeedbackActivity each time it is invoked.
 */
package com.norvira.nfc.app.activities

class FeedbackCloseAction(private val activity: FeedbackActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
