/*
 * Checks the home screen's disclaimer gate. Agreeing hides the disclaimer and shows the tool's
 * title, version and introduction, and after that each tile starts its own activity. A second home
 * screen, where the user disagrees, finishes itself.
 */
package com.norvira.nfc.app

import com.norvira.nfc.app.activities.HelpActivity
import com.norvira.nfc.app.activities.MainActivity
import com.norvira.nfc.app.activities.SettingActivity
import com.norvira.nfc.app.activities.interfaces.BleActivity
import com.norvira.nfc.app.activities.interfaces.NfcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun agreeThenEachTileStartsItsScreen() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = screen.get()
        Ui.idle()
        // startsWith lets the shown text carry more after the resource's text.
        assertTrue(Ui.texts().any { it.startsWith(home.getString(R.string.stm_dny_limit_responsibility)) })
        Ui.click(home.getString(R.string.agree))
        val shown = Ui.texts()
        assertFalse(shown.any { it.startsWith(home.getString(R.string.stm_dny_limit_responsibility)) })
        assertTrue(shown.containsAll(listOf("NFC Customizer", "1.0", home.getString(R.string.tool_introduce))))
        val tiles = listOf("NFC" to NfcActivity::class, home.getString(R.string.bluetooth_interface) to BleActivity::class,
            home.getString(R.string.help) to HelpActivity::class, home.getString(R.string.settings) to SettingActivity::class)
        for ((title, screen) in tiles) {
            Ui.click(title)
            // nextStartedActivity removes and returns the oldest recorded start, so each click
            // must start exactly one activity for the pairs to line up.
            assertEquals(screen.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }

        val other = Robolectric.buildActivity(MainActivity::class.java).setup()
        val declined = other.get()
        Ui.idle()
        // home's strings are reused for the second screen because both resolve the same resource
        // text.
        Ui.click(home.getString(R.string.disagren))
        assertTrue(declined.isFinishing)
        other.destroy()
        screen.destroy()
        Ui.idle()
    }
}
