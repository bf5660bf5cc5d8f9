/*
 * Recomposition lambda that calls SettingLanguageActivity.LanguageContent again, ignoring its own
 * flags and passing the stored changed value with bit 1 set.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer

internal class LanguageScreenContent(private val activity: SettingLanguageActivity, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        activity.LanguageContent(composer, ActivityUtils.updateChangedFlags(changed or 1))
    }
}
