@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.e8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.runtime.B
import androidx.compose.runtime.P

/**
 * Button-row content showing the fixed label "Clear". It holds no state, so one shared object
 * serves every caller.
 */
object ClearButton : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0b1010001) != 0b10000 || !(composer as v_2).B()) {
            e8.b("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            (composer as v_2).P()
        }
    }
}
