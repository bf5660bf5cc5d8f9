@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.material3.q1_2
import androidx.compose.runtime.o
import androidx.compose.runtime.v_2
import androidx.compose.runtime.B
import androidx.compose.runtime.P

object HelpBackIconContent : (o, Int) -> Unit {
    override fun invoke(composer: o, changed: Int) {
        if ((changed and 0xB) != 0x2 || !(composer as v_2).B()) {
            // This is the same call as in AdvancedBackIconContent: ActivityUtils.backArrowIcon()
            // with the label "back".
            q1_2.b(
                ActivityUtils.backArrowIcon(),
                "back", null, 0L, composer, 0x30, 12
            )
        } else {
            (composer as v_2).P()
        }
    }
}
