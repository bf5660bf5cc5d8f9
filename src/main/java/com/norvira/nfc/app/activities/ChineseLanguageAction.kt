/*
 * Click handler that selects Chinese: sets the Chinese flag, clears English, and saves "Chinese"
 * under "lang".
 */
package com.norvira.nfc.app.activities

import com.norvira.nfc.app.utils.PreferenceStore

internal class ChineseLanguageAction(private val activity: SettingLanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.chineseSelected.value = true
        activity.englishSelected.value = false
        PreferenceStore.putPreference("Chinese", "lang")
    }
}
