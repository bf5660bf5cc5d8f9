package com.norvira.nfc.app.activities.views

import kotlin.jvm.internal.Lambda

/**
 * Forwards clicks to [onClick].
 */
class OnClickWrapper(private val onClick: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    /**
     * This adds no behaviour; exceptions from onClick reach the caller.
     */
    override fun invoke() {
        onClick()
    }

}
