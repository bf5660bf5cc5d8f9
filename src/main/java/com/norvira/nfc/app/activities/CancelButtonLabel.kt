/*
 * Draws the fixed text "Cancel" as a button's row content, passing default values for every other
 * Text argument.
 */
package com.norvira.nfc.app.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

object CancelButtonLabel : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        // Skips only when changed and 0x51 gives exactly 0x10 and the composer is skipping;
        // changed 0x11 fails the mask.
        if ((changed and 0x51) == 0x10) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text(
            "Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070,
        )
    }
}
