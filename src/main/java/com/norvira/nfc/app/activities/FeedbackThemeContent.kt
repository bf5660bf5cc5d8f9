/*
 * Wraps FeedbackScaffoldContent for the same activity in the app theme with both flags false, and
 * jumps to the group end instead when the composer can skip.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.ui.theme.Theme
import androidx.compose.runtime.internal.composableLambda

class FeedbackThemeContent(private val activity: FeedbackActivity): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Theme.appTheme(false, false, composableLambda(composer, -1116040649, true, FeedbackScaffoldContent(activity)), composer, 384, 3)
    }
}
