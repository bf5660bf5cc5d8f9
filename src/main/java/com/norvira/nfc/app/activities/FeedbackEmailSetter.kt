/*
 * Callable used as the e-mail field's onValueChange; it stores each edit in emailText.
 */
package com.norvira.nfc.app.activities

class FeedbackEmailSetter (private val activity: FeedbackActivity):(String) -> kotlin.Unit {
    override fun invoke(it: String) {
        // Each edit replaces emailText outright, including an empty string.
        activity.emailText.value = it
    }
}
