/*
 * Walks the settings screen and checks its rows and version label. The feedback row shows a toast
 * when no mail app exists and opens a chooser once one is registered. The policy dialog closes on
 * Got it, and tapping the version row fifteen times opens a key dialog. A wrong key keeps Advanced
 * Mode hidden, while the right one reveals that row, which starts AdvancedActivity.
 */
package com.norvira.nfc.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.norvira.nfc.app.activities.AdvancedActivity
import com.norvira.nfc.app.activities.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Test
    fun rowsMailPolicyAndTheKeyThatShowsAdvancedMode() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = screen.get()
        Ui.idle()
        val feedback = settings.getString(R.string.feedback)
        val policy = settings.getString(R.string.data_collection_and_policy)
        val version = settings.getString(R.string.version_code)
        assertTrue(Ui.texts().containsAll(listOf("Settings", feedback, policy, version, "1.0(1)")))

        // With no activity for ACTION_SEND in the shadow package manager, the screen shows a toast
        // instead of starting one.
        Ui.click(feedback)
        assertEquals("No suitable e-mail app to found.", ShadowToast.getTextOfLatestToast())
        val mail = ComponentName("mail.app", "mail.app.Send")
        shadowOf(settings.packageManager).addActivityIfNotPresent(mail)
        // Registers an activity that filters SEND with message/rfc822 and the default category, so
        // the screen's mail intent now resolves.
        shadowOf(settings.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SEND, "message/rfc822").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        Ui.click(feedback)
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        Ui.click(policy)
        assertTrue(Ui.texts().contains(settings.getString(R.string.personal_information_protection_policy)))
        Ui.click("Got it")
        assertFalse(Ui.texts().contains(settings.getString(R.string.personal_information_protection_policy)))

        // Fifteen taps open the key dialog; Cancel closes it, so another fifteen taps are needed
        // to reopen it.
        repeat(15) { Ui.click(version) }
        assertTrue(Ui.texts().contains("Input Key"))
        Ui.click("Cancel")
        assertFalse(Ui.texts().contains("Input Key"))
        repeat(15) { Ui.click(version) }
        Ui.type("Key", "cp_2023")
        Ui.click("OK")
        // The first key is rejected, so the Advanced Mode row stays absent; the second key closes
        // the dialog and shows the row.
        assertFalse(Ui.texts().contains("Advanced Mode"))
        Ui.type("Key", "cp_2024")
        Ui.click("OK")
        assertFalse(Ui.texts().contains("Input Key"))
        Ui.click("Advanced Mode")
        assertEquals(AdvancedActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        Ui.click("back")
        assertTrue(settings.isFinishing)
        screen.destroy()
        Ui.idle()
    }
}
