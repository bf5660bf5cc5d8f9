package com.norvira.nfc.app.activities.views


/**
 * Forwards clicks to [onClick].
 */
class OnClickWrapper(private val onClick: () -> Unit) : () -> Unit {
    /**
     * This adds no behaviour; exceptions from onClick reach the caller.
     */
    override fun invoke() {
        onClick()
    }

}
