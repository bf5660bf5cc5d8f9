package com.norvira.nfc.app.activities.views

import com.norvira.nfc.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadDialogTest : DialogTest() {
    private val screen = NfcReadScreen()

    @Before
    fun setUpDialog() {
        screen.activity = activity
        screen.initialize()
        show { screen.Content() }
    }

    @Test
    fun readsTheDriverAndHandsItsLinesToThePage() {
        assertEquals(emptyList<String>(), texts())
        screen.openDialog()
        assertTrue(shows(string(R.string.nfc_read_write_tips)))
        // The driver's currents and voltage; it supports AOC and CLO.
        put(0x10, 150, 0, 0x1A, 0x04, 0xF0, 0xD2)
        put(0x18, 0x0A)
        put(0x3C, 0x2C, 0x01)
        val percentages = mutableListOf<Int>()
        reader.onFrame = {
            val shown = texts()
            assertTrue(string(R.string.reading) + " ..." in shown)
            percentages += shown[shown.indexOf("%") - 1].toInt()
        }
        screen.readTag(uid, session)
        assertEquals(listOf(1, 5, 10, 50), percentages.distinct())
        assertTrue(shows(string(R.string.operation_was_completed)))
        val updates = sent("UPDATE_EVENT")
        assertEquals(listOf("identification", "spec", "aoc_data", "clo_data", "read_completed"), updates.map { it.substringBefore(":") })
        assertTrue(updates[0], updates[0].contains("{\"dataType\":\"array\",\"name\":\"product_name\",\"value\":0,\"arrayValue\":"))
        assertTrue(updates[0], updates[0].contains("\"name\":\"firmware_version_major\",\"value\":2"))
        assertTrue(updates[1], updates[1].contains("{\"dataType\":\"short\",\"name\":\"maximum_current\",\"value\":1050}"))
        assertTrue(updates[2], updates[2].contains("\"name\":\"aoc_current\",\"value\":300"))
        // 2 s on, the dialog is hidden and back at the tips for the next read.
        Thread.sleep(2500)
        assertFalse(screen.showDialog.value)
        assertEquals(1, screen.step.intValue)
    }

    @Test
    fun anUnsupportedProductShowsItsFailureMessage() {
        put(0x00, 9, 1)
        screen.openDialog()
        screen.readTag(uid, session)
        assertTrue(shows(string(R.string.dont_support_this_product)))
        assertEquals(emptyList<String>(), page)
    }
}
