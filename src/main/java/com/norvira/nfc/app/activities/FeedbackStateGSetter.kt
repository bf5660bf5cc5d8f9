package com.norvira.nfc.app.activities

class FeedbackStateGSetter (private val activity: FeedbackActivity):(String) -> kotlin.Unit {
    override fun invoke(it: String) {
        // Each edit replaces bodyText outright, including an empty string.
        activity.bodyText.value = it
    }
}
