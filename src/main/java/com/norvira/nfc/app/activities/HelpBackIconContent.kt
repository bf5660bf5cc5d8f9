package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon

object HelpBackIconContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flag bits under mask 0xB equal 0x2 and skipping returns true, skipToGroupEnd() runs instead of
        // drawing the icon.
        if ((changed and 0xB) != 0x2 || !composer.skipping) {
            Icon(
                ActivityUtils.backArrowIcon(),
                "back", null, 0L, composer, 0x30, 12
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
