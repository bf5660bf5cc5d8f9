package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material3.IconButton

class BackNavigationButton (private val activity: SettingActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // A click runs FinishActivityAction, which finishes the settings activity. The button
            // shows ComposeSingletonsSettings.backIcon.
            IconButton(FinishActivityAction(activity), null, false, null, null, ComposeSingletonsSettings.backIcon, composer, 196608, 30)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
