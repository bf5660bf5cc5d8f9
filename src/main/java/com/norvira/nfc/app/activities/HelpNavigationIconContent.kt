@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.runtime.o
import androidx.compose.runtime.v_2
import androidx.compose.runtime.B
import androidx.compose.runtime.K
import androidx.compose.runtime.P
import androidx.compose.runtime.U
import androidx.compose.runtime.g
import androidx.compose.runtime.g0
import androidx.compose.runtime.t

class HelpNavigationIconContent(
    private val activity: HelpActivity
) : (o, Int) -> Unit {
    override fun invoke(composer: o, changed: Int) {
        if ((changed and 0xB) != 0x2 || !(composer as v_2).B()) {
            val composerImpl = composer as v_2
            // Reuses the remembered click handler unless the activity changed
            composerImpl.U(-650961507)
            val activityChanged = composerImpl.g(activity)
            var onClick = composerImpl.K()
            // A new handler is also built when K() returns the a3.b_2.r marker, not only when the
            // activity changes.
            if (activityChanged || onClick === a3.b_2.r) {
                onClick = { activity.finish() }
                composerImpl.g0(onClick)
            }
            composerImpl.t(false)
            // onClick is either the stored value or the lambda above, which finishes the activity.
            c5.a_2.t(
                onClick as () -> Unit, null, false, null, null,
                ComposeSingletonsC.`lambda$2`, composerImpl, 196608, 30
            )
        } else {
            (composer as v_2).P()
        }
    }
}
