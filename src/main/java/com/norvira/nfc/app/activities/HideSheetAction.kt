package com.norvira.nfc.app.activities

import androidx.compose.runtime.u1_2

/**
 * Setting the flag is enough to close the sheet here. There is no wait on sheetState, unlike
 * HideSheetAndCloseAction.
 */
class HideSheetAction(
    private val showBottomSheetDelegate: u1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        showBottomSheetDelegate.value = false
    }
}
