package com.norvira.nfc.app.activities

class FeedbackStateFSetter (private val activity: FeedbackActivity):(String) -> kotlin.Unit {
    override fun invoke(it: String) {
        // Each edit replaces titleText outright, including an empty string.
        activity.titleText.value = it
    }
}
