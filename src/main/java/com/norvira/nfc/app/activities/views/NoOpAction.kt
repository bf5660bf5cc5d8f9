package com.norvira.nfc.app.activities.views


/**
 * Action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * This is one shared instance, so using it never creates a new lambda.
     */
    override fun invoke() {
        // Nothing to do here
    }

}
