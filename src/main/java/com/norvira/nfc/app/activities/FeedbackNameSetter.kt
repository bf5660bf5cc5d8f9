/*
 * Callable used as the name field's onValueChange; it stores each edit in nameText.
 */
package com.norvira.nfc.app.activities

class FeedbackNameSetter (private val activity: FeedbackActivity):(String) -> kotlin.Unit {
    override fun invoke(it: String) {
        // Each edit replaces nameText outright, including an empty string.
        activity.nameText.value = it
    }
}
