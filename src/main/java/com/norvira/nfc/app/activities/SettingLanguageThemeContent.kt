/*
 * Wraps SettingLanguageScaffoldContent for the same activity in the app theme with both flags
 * false, and jumps to the group end instead of rebuilding the themed tree when the composer can
 * skip.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.ui.theme.Theme
import androidx.compose.runtime.internal.composableLambda

class SettingLanguageThemeContent(private val activity: SettingLanguageActivity): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Theme.appTheme(false, false, composableLambda(composer, -1893825257, true, SettingLanguageScaffoldContent(activity)), composer, 384, 3)
    }
}
