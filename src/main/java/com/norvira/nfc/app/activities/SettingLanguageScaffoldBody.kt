@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.f3_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.r_2
import kotlin.jvm.internal.i_2
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.B
import androidx.compose.runtime.K
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.U
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.g
import androidx.compose.runtime.j0
import androidx.compose.runtime.n
import androidx.compose.runtime.o
import androidx.compose.runtime.t

class SettingLanguageScaffoldBody(private val activity: SettingLanguageActivity) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer?, changed: Int)  {
        var changed2 = changed
        // When the caller gives no change bits for innerPadding (bits 1-3 zero), compare it here:
        // 4 means changed, 2 means same.
        if ((changed and 0xe) == 0) {
            changed2 = changed or if ((composer as v_2).g(innerPadding)) 4 else 2
        }
        // Skip only if changed2 & 0x5b == 18. For example, 18 skips, while 20 (padding changed)
        // gives 16 and redraws.
        if ((changed2 and 0x5b) != 18 || !(composer as v_2).B()) {
            // innerPadding.d() is applied before the color and the 16.0f after it, so reordering
            // changes the area that gets painted.
            val modifier = a_2.l(p2_2.d(s_2.d(a_2.m(m_2.b, 0.0f, innerPadding.d()), androidx.compose.ui.graphics.s_2.c)), 16.0f)
            val activity = this.activity
            (composer as v_2).U(733328855)
            val materialized = p_2.c(a3.b_2.t, false, composer)
            composer.U(-1323940314)
            val compositeKeyHash = composer.P
            val compositionLocalMap = composer.o()
            val materialized2 = u_2.l(modifier)
            if (composer.a !is e_2) {
                c5.a_2.T1()
                throw NullPointerException()
            } else {
                // Create the layout node, or reuse it when not inserting
                composer.X()
                if (composer.O) {
                    composer.n(r_2.b)
                } else {
                    composer.j0()
                }
                i_2.X1(composer, materialized, r_2.f)
                i_2.X1(composer, compositionLocalMap, r_2.e)
                val setCompositeKeyHash = r_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    androidx.activity.b_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // Opens the content group and runs the modifier content before LanguageContent
                // draws.
                androidx.activity.b_2.v(0, materialized2, f3_2(composer), composer, 2058660585)
                activity.LanguageContent(composer, 8)
                // These four t calls close the groups opened above, innermost first; their count
                // and order must match.
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
            }
        } else {
            (composer as v_2).P()
        }
    }
}
