package com.norvira.nfc.app.activities.views

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing.
 */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
    /**
     * This is one shared instance, so using it never creates a new lambda.
     */
    override fun invoke() {
        // Nothing to do here
    }

}
