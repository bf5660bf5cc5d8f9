/*
 * Click action that finishes the SettingActivity it was built with.
 */
package com.norvira.nfc.app.activities

class FinishActivityAction(private val activity: SettingActivity):() -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
