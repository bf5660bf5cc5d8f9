/*
 * Applies AppTheme, with both boolean arguments false, around SettingSurfaceContent; composition
 * is skipped when (changed and 0b1011) equals 0b0010 and the composer is skipping.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.ui.theme.AppTheme
import androidx.compose.runtime.internal.composableLambda

class SettingThemeContent(private val activity: SettingActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            AppTheme(false, false, composableLambda(composer, -867102713, true, SettingSurfaceContent(activity)), composer, 0b110000000, 3)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
