/*
 * Draws the back icon from ActivityUtils.backIcon() with "Back" as its content description,
 * skipped when (changed and 0b1011) equals 0b0010 and the composer is skipping.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon

object BackIcon : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            Icon(ActivityUtils.backIcon(), "Back", null, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
