/*
 * Callable used as the message field's onValueChange; it stores each new text in the activity's
 * contentText state.
 */
package com.norvira.nfc.app.activities

class FeedbackContentSetter (private val activity: FeedbackActivity):(String) -> kotlin.Unit {
    override fun invoke(it: String) {
        // Each edit replaces contentText outright, including an empty string.
        activity.contentText.value = it
    }
}
