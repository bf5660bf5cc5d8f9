/*
 * Stateless content for the settings back button: one object serves every call, drawing the
 * back-arrow icon labelled "back", or keeping the last drawing when the composer may skip.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon

object SettingsBackIconContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 0x2 || !composer.skipping) {
            // This is the same call as in HelpBackIconContent: ActivityUtils.backArrowIcon()
            // with the label "back".
            Icon(
                ActivityUtils.backArrowIcon(),
                "back", null, 0L, composer, 0x30, 12
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
