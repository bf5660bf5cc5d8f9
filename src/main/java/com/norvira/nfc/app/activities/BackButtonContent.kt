@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.runtime.ComposerImpl
import androidx.compose.material3.q1_2
import androidx.compose.runtime.Composer

/**
 * Stateless singleton content: skips redrawing when p2 & 0xb == 2 (e.g. p2 = 6) and the composer
 * allows skipping.
 */
object BackButtonContent : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Skip when the composer reports that nothing changed
        if ((p2 and 0xb) != 2 || !(p1 as ComposerImpl).skipping) {
            q1_2.b(ActivityUtils.backIcon(), "Back", null, 0L, p1, 48, 12)
        } else {
            (p1 as ComposerImpl).skipToGroupEnd()
        }
    }
}
