/*
 * Innermost composable layer, used as the Surface content by ThemedScaffoldLambda. Unless the
 * composer may skip, it hands drawing to the activity's renderContent.
 */
package com.norvira.nfc.app.activities.interfaces

import androidx.compose.runtime.Composer

internal class ContentLambda(
    private val activity: BleActivity,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, value: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((value and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        activity.renderContent(composer, 0b1000)
    }
}
