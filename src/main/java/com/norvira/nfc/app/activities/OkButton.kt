/*
 * Composes the "OK" text as row content of a button. It is skipped only when (changed and
 * 0b1010001) equals 0b10000 and the composer is skipping; for example, 0b10000 masks to itself and
 * skips.
 */
package com.norvira.nfc.app.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

object OkButton : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
            Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
