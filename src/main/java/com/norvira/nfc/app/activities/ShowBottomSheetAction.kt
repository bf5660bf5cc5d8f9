/*
 * Click handler that sets the given showBottomSheet state to true; repeated calls leave it true.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState

internal class ShowBottomSheetAction(private val showBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = true
    }
}
