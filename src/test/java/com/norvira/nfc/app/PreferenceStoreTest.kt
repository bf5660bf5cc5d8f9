/*
 * Round-trips one value of each supported type (Int, Long, String, Boolean, Float, Double) through
 * PreferenceStore. It then checks that clearing makes every key return the caller's default, and
 * that an unsupported type such as Char throws IllegalArgumentException on both put and get.
 */
package com.norvira.nfc.app

import com.norvira.nfc.app.utils.ClearDataStore
import com.norvira.nfc.app.utils.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    @Test
    fun eachTypeIsReadBackUntilCleared() {
        val values = listOf(7, 7L, "seven", true, 7.5f, 7.25)
        val defaults = listOf(0, 0L, "", false, 0f, 0.0)
        values.forEachIndexed { i, value -> PreferenceStore.putPreference(value, "key$i") }
        // assertEquals compares boxed values, so 7 and 7L must come back as an Int and a Long
        // respectively.
        values.forEachIndexed { i, value -> assertEquals(value, PreferenceStore.getPreference(defaults[i], "key$i")) }
        runBlocking { ClearDataStore(null).invoke(this) }
        defaults.forEachIndexed { i, default -> assertEquals(default, PreferenceStore.getPreference(default, "key$i")) }
        assertThrows(IllegalArgumentException::class.java) { PreferenceStore.putPreference('7', "key") }
        assertThrows(IllegalArgumentException::class.java) { PreferenceStore.getPreference('7', "key") }
    }
}
