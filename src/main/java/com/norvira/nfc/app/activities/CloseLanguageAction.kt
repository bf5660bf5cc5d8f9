package com.norvira.nfc.app.activities

/**
 * Click handler that finishes the SettingLanguageActivity it was given.
 */
internal class CloseLanguageAction(private val activity: SettingLanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
