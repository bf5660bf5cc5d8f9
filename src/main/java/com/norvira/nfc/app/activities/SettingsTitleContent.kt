/*
 * Composes a Text of the R.string.settings resource at 24 sp in one fixed color, with the
 * remaining Text arguments left at null, zero or false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

object SettingsTitleContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Drawing is skipped only when the flag bits under mask 0xB equal 0x2 and
        // composer.skipping is true.
        if ((changed and 0xB) != 0x2 || !composer.skipping) {
            Text(
                stringResource(R.string.settings, composer = composer),
                null,
                Color(4279900698).value.toLong(), 24.sp.packedValue, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
