/*
 * Composes activity.SettingScreen with flags 0b1000 as surface content, skipped when (changed and
 * 0b1011) equals 0b0010 and the composer is skipping.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer

class SettingContentDefault (private val activity: SettingActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            activity.SettingScreen(composer, 0b1000)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
