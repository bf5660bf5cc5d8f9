package com.norvira.nfc.app.activities

class FeedbackStateHSetter (private val activity: FeedbackActivity):(String) -> kotlin.Unit {
    override fun invoke(it: String) {
        // Each edit replaces contactText outright, including an empty string.
        activity.contactText.value = it
    }
}
