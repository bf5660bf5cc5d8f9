package com.norvira.nfc.app.activities

import android.content.Intent
import kotlin.jvm.internal.Lambda

class OpenAdvancedAction(private val activity: SettingActivity): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Each call starts a new AdvancedActivity, and no result is read back.
        activity.startActivity(Intent(activity, AdvancedActivity::class.java))
    }
}
