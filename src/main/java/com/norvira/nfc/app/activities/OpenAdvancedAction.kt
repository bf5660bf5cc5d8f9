/*
 * Opens AdvancedActivity when invoked, using the settings activity as the Intent's context.
 */
package com.norvira.nfc.app.activities

import android.content.Intent

class OpenAdvancedAction(private val activity: SettingActivity): Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity, AdvancedActivity::class.java))
    }
}
