/*
 * Composes activity.SettingScreen again with the captured changed flags, after ORing in 0b1 and
 * passing them through ActivityUtils.updateChangedFlags; for example, 0b1000 becomes 0b1001 first.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer

class SettingContentRecomposer(private val activity: SettingActivity, private val changed: Int) : (Composer, Int) -> Unit
     {
    override fun invoke(composer: Composer, force: Int) {
        var updatedChanged = changed
        updatedChanged = updatedChanged or 0b1
        activity.SettingScreen(composer, ActivityUtils.updateChangedFlags(updatedChanged))
    }
}
