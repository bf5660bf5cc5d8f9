package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon

/**
 * Stateless singleton content: skips redrawing when changed & 0xb == 2 (e.g. changed = 6) and the composer
 * allows skipping.
 */
object BackButtonContent : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when the composer reports that nothing changed
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            Icon(ActivityUtils.backIcon(), "Back", null, 0L, composer, 48, 12)
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
