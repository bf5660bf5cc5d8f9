/*
 * Callback that sets showPwdState to false; repeated calls leave it false.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState

class HidePasswordAction(private val showPwdState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showPwdState.value = false
    }
}
