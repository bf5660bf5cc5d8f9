@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.material3.IconButton

class AdvancedNavigationIconContent(
    private val activity: AdvancedActivity
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 0x2 || !(composer as ComposerImpl).skipping) {
            val composerImpl = composer as ComposerImpl
            // Reuses the remembered click handler unless the activity changed
            composerImpl.startReplaceableGroup(25196668)
            val activityChanged = composerImpl.changed(activity)
            var onClick = composerImpl.rememberedValue()
            // A new handler is also built when rememberedValue() returns the Composer.Empty marker, not only when the
            // activity changes.
            if (activityChanged || onClick === Composer.Empty) {
                onClick = { activity.finish() }
                composerImpl.updateRememberedValue(onClick)
            }
            composerImpl.endReplaceableGroup()
            // onClick is either the stored value or the lambda above, which finishes the activity.
            IconButton(
                onClick as () -> Unit, null, false, null, null,
                ComposeSingletonsAdvanced.`lambda$2`, composerImpl, 196608, 30
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
