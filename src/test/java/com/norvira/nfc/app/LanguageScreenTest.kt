/*
 * Picks Chinese on the language screen and checks that it is stored under lang, stays marked when
 * the screen reopens, and switches the labels of that screen and the settings screen to Chinese.
 * The store is cleared before and after the test so the stored choice does not leak into other
 * tests.
 */
package com.norvira.nfc.app

import com.norvira.nfc.app.activities.SettingLanguageActivity
import com.norvira.nfc.app.activities.SettingActivity
import com.norvira.nfc.app.utils.ClearDataStore
import com.norvira.nfc.app.utils.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageScreenTest {
    @After
    fun clearStore() {
        runBlocking { ClearDataStore(null).invoke(this) }
    }

    @Test
    fun chineseIsSavedMarkedOnReopenAndShown() {
        clearStore()
        val first = Robolectric.buildActivity(SettingLanguageActivity::class.java).setup()
        Ui.idle()
        assertTrue(Ui.texts().containsAll(listOf("Language", "English", "Chinese")))
        // With nothing stored, the first entry, English, is the one marked.
        assertEquals(listOf(true, false), Ui.marks())
        Ui.mark(1)
        assertEquals(listOf(false, true), Ui.marks())
        assertEquals("Chinese", PreferenceStore.getPreference("", "lang"))
        Ui.click("Back")
        assertTrue(first.get().isFinishing)
        first.destroy()

        // A fresh activity shows that the choice is read back from the store, not kept in memory.
        val again = Robolectric.buildActivity(SettingLanguageActivity::class.java).setup()
        Ui.idle()
        assertEquals(listOf(false, true), Ui.marks())
        assertTrue(Ui.texts().contains("语言"))
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        Ui.idle()
        assertTrue(Ui.texts().containsAll(listOf("设置", "反馈")))
        again.destroy()
        screen.destroy()
        Ui.idle()
    }
}
