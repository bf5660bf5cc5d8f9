/*
 * Robolectric test of the advanced screen. After stored preferences are cleared, it checks that
 * the bundled page URL is shown, that OK stores a typed URL under PAGE_URL, and that Clear stores
 * and shows the bundled URL again. Finally it checks that back finishes the activity.
 */
package com.norvira.nfc.app

import com.norvira.nfc.app.activities.AdvancedActivity
import com.norvira.nfc.app.utils.ClearDataStore
import com.norvira.nfc.app.utils.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvancedScreenTest {
    @Test
    fun okSavesTheUrlAndClearResetsToTheBundledPage() {
        val bundled = "file:///android_asset/webui/index.html"
        // Clearing first means a URL saved by an earlier test cannot replace the default the
        // screen shows.
        runBlocking { ClearDataStore(null).invoke(this) }
        val screen = Robolectric.buildActivity(AdvancedActivity::class.java).setup()
        val advanced = screen.get()
        Ui.idle()
        assertTrue(Ui.texts().containsAll(listOf("Advanced Mode", "URL", bundled, "OK", "Clear")))

        Ui.type("URL", "http://localhost:8080/ui.html")
        Ui.click("OK")
        assertEquals("http://localhost:8080/ui.html", PreferenceStore.getPreference("", "PAGE_URL"))
        Ui.click("Clear")
        assertEquals(bundled, PreferenceStore.getPreference("", "PAGE_URL"))
        assertTrue(Ui.texts().contains(bundled))
        Ui.click("back")
        // isFinishing being true shows that back called finish, not that the screen was merely
        // hidden.
        assertTrue(advanced.isFinishing)
        screen.destroy()
        Ui.idle()
    }
}
