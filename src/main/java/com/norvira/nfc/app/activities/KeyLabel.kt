/*
 * Draws the fixed text "Key" with default styling, except when changed and 0xb equals 0x2 and the
 * composer is skipping, where the group is skipped instead.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

object KeyLabel : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 0x2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text(
            "Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070,
        )
    }
}
