/*
 * Sets the shared flag to false at once, without awaiting any sheet hide.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState


class HideSheetAction(
    private val showBottomSheetDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showBottomSheetDelegate.value = false
    }
}
