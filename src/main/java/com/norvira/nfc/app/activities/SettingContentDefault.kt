@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.runtime.B
import androidx.compose.runtime.P

class SettingContentDefault (private val activity: SettingActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !(composer as v_2).B()) {
            // SettingScreen always receives the fixed flags 0b1000, whatever the incoming changed
            // bits are.
            activity.SettingScreen(composer, 0b1000)
        } else {
            (composer as v_2).P()
        }
    }
}
