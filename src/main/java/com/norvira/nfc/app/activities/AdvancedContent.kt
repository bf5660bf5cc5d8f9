/*
 * Applies the app theme around the advanced screen's surface by invoking that surface's composable
 * directly with the current composer.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.norvira.nfc.app.ui.theme.AppTheme

internal class AdvancedContent(
    private val activity: AdvancedActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme {
            AdvancedActivitySurface(activity).invoke(currentComposer, 0)
        }
    }
}
