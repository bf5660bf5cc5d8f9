/*
 * Re-invokes the activity's AdvancedContent with the stored change flags, setting the lowest bit
 * and passing them through ActivityUtils.updateChangedFlags.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer


class AdvancedContentWrapper(
    private val activity: AdvancedActivity,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composable: Int) {
        activity.AdvancedContent(
            composer,
            ActivityUtils.updateChangedFlags(this.changed or 1)
        )
    }
}
