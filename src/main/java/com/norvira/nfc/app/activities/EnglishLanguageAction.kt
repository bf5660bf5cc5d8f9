/*
 * Click handler that selects English: sets the English flag, clears Chinese, and saves "English"
 * under "lang".
 */
package com.norvira.nfc.app.activities

import com.norvira.nfc.app.utils.PreferenceStore

internal class EnglishLanguageAction(private val activity: SettingLanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.englishSelected.value = true
        activity.chineseSelected.value = false
        PreferenceStore.putPreference("English", "lang")
    }
}
