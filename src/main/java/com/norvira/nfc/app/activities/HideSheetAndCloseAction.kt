@file:OptIn(ExperimentalMaterial3Api::class)
package com.norvira.nfc.app.activities

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.launch

class HideSheetAndCloseAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val showBottomSheetDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val hideSheet: suspend CoroutineScope.() -> Unit = { sheetState.hide() }
        // The completion handler runs whether the hide finished or threw. The flag is cleared only
        // when sheetState.isVisible then returns false.
        scope.launch(block = hideSheet).invokeOnCompletion { _: Throwable? ->
            if (!sheetState.isVisible) showBottomSheetDelegate.value = false
        }
    }
}
