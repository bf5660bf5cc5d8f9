/*
 * Runs activity.AdvancedContent as a two-argument composable body, skipping it only when changed
 * and 0xb equals 0x2 and the composer is skipping.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer

class AdvancedActivityContent(
    private val activity: AdvancedActivity
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 0x2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        activity.AdvancedContent(composer, 0)
    }
}
