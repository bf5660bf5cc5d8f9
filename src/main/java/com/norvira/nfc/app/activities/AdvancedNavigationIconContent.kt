package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material3.IconButton

class AdvancedNavigationIconContent(
    private val activity: AdvancedActivity
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 0x2 || !composer.skipping) {
            // Reuses the remembered click handler unless the activity changed
            composer.startReplaceableGroup(25196668)
            val activityChanged = composer.changed(activity)
            var onClick = composer.rememberedValue()
            // A new handler is also built when rememberedValue() returns the Composer.Empty marker, not only when the
            // activity changes.
            if (activityChanged || onClick === Composer.Empty) {
                onClick = { activity.finish() }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // onClick is either the stored value or the lambda above, which finishes the activity.
            IconButton(
                onClick as () -> Unit, null, false, null, null,
                ComposeSingletonsAdvanced.backIcon, composer, 196608, 30
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
