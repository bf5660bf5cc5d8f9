/*
 * Click action: when SettingScreenContent.getText reads the fixed code from textState, it sets
 * showAdvancedActivityState true and showPwdState false; any other text changes nothing.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState

class AdvancedUnlockAction(
    private val textState: MutableState<String>, private val showAdvancedActivityState: MutableState<Boolean>, private val showPwdState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Opens the advanced settings once the entered code matches
        if (SettingScreenContent.getText(textState) == "cp_2024") {
            showAdvancedActivityState.value = true
            showPwdState.value = false
        }
    }
}
