/*
 * Outermost composable layer. Unless the composer may skip, it calls AppTheme with both boolean
 * arguments false. The content is a ThemedScaffoldLambda for the same activity, wrapped by
 * composableLambda, so the Surface and the activity's content are drawn inside the theme.
 */
package com.norvira.nfc.app.activities.interfaces

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.ui.theme.AppTheme
import androidx.compose.runtime.internal.composableLambda

internal class ThemeWrapperLambda(
    private val activity: BleActivity,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, value: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((value and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        AppTheme(false, false, composableLambda(composer, -1515503179, true, ThemedScaffoldLambda(activity)), composer, 0b110000000, 3)
    }
}
