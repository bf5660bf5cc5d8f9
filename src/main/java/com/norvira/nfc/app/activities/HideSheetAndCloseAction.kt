@file:OptIn(ExperimentalMaterial3Api::class)
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.f5_2
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.f0_2
import androidx.compose.material3.a
import androidx.compose.material3.b
import kotlinx.coroutines.C

class HideSheetAndCloseAction(
    private val scope: b0_2,
    private val sheetState: f5_2,
    private val showBottomSheetDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val hideSheet: suspend b0_2.() -> Unit = { sheetState.a() }
        // The completion handler runs whether the hide finished or threw. The flag is cleared only
        // when sheetState.b() then returns false.
        f0_2.q0(
            scope, null, null,
            hideSheet,
            3
        ).C { _: Throwable? ->
            if (!sheetState.b()) showBottomSheetDelegate.value = false
        }
    }
}
