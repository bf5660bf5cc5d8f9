/*
 * Turns an optional click callback into one that does nothing when it is null.
 */
package com.norvira.nfc.app.activities

private class NullSafeClickAction(
    private val onClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
