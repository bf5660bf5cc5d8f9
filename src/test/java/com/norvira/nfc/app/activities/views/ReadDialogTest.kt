/*
 * Reads a tag image of each product family through the read dialog and checks three things: the
 * event lines handed to the page, one AOC value, and the dialog steps seen. Two more tests cover a
 * refused block read and a product of no known family. Each test starts from the page DialogTest
 * opens. The family loop relies on each read's dialog returning to step 1 before the next image is
 * loaded.
 */
package com.norvira.nfc.app.activities.views

import com.norvira.nfc.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadDialogTest : DialogTest() {
    /** A family's tag image (chip maker, bytes from each address), the lines the page gets, a value in its AOC line. */
    class Family(val name: String, val maker: Int, val image: Map<Int, List<Int>>, val lines: String, val aoc: String)

    /**
     * The AOC values as little-endian pairs: NFC-A's 0x2C,0x01 is 300; DMX's 0xBC,2 and 0x5E,1 are
     * 700 and 350. NFC-B's 0xEB,0x13 is 5099, and the floor lamp's 0x58,2 and 0xF4,1 are 600 and
     * 500.
     */
    private val families = listOf(
        // NFC-A (DALI reads the same way): currents 150..1050 mA, 54 V; AOC and CLO supported, AOC 300 mA.
        Family("NFC-A", 0x02, mapOf(0x00 to listOf(1, 10, 2, 1, 0), 0x10 to listOf(150, 0, 0x1A, 0x04, 0xF0, 0xD2),
            0x18 to listOf(0x0A), 0x3C to listOf(0x2C, 0x01)), "identification spec aoc_data clo_data read_completed",
            "\"name\":\"aoc_current\",\"value\":300"),
        // DMX: two channels, 700 and 350 mA, renamed for the page.
        Family("DMX", 0x02, mapOf(0x00 to listOf(5, 1), 0x10 to listOf(0xC8, 0, 0x78, 0x05, 0xF0, 0xD2), 0x20 to listOf(0xBC, 2, 0x5E, 1)),
            "identification spec aoc_data read_completed", "\"name\":\"aoc_current_channel_02\",\"value\":350"),
        // NFC-B on an Infineon chip: up to 700 mA; the raw 5099 calibrates to 300 mA.
        Family("NFC-B", 0x05, mapOf(0x00 to listOf(3, 1), 0x04 to listOf(0x96, 0, 0xBC, 2), 0x0C to listOf(0xEB, 0x13)),
            "identification gtin_data spec aoc_data read_completed", "\"name\":\"aoc_current\",\"value\":300"),
        // Floor lamp: the channels' maximum currents, 600 and 500 mA, from the mixed-data block.
        Family("floor lamp", 0x02, mapOf(0x00 to listOf(4, 1), 0x10 to listOf(0xC8, 0, 0xB0, 0x04, 0x80, 0xBB), 0x20 to listOf(0x58, 2, 0xF4, 1)),
            "identification spec aoc_data read_completed", "\"name\":\"aoc_current_channel_02\",\"value\":500"))

    @Test
    fun readsEachFamilyAndHandsItsLinesToThePage() {
        val dialog = activity.readDialog!!
        for (family in families) {
            load(family.maker, family.image)
            // Cleared for each family so sent() only sees this read's events.
            page.clear()
            val stages = mutableListOf<Int>()
            // Each onFrame call records the dialog's step at that moment; distinct() below reduces
            // the list to the steps seen, in order.
            reader.onFrame = { stages += dialog.step.intValue }
            ask("SHOW_READ_POPUP")
            until { sent("UPDATE_EVENT").any { it.startsWith("read_completed") } }
            assertTrue(family.name, shows(string(R.string.operation_was_completed)))
            val updates = sent("UPDATE_EVENT")
            // Keeps only the event names, the text before the first colon, joined by spaces to
            // compare with family.lines.
            assertEquals(family.name, family.lines, updates.joinToString(" ") { it.substringBefore(":") })
            // single also fails if aoc_data was sent more than once.
            assertTrue(updates.toString(), updates.single { it.startsWith("aoc_data") }.contains(family.aoc))
            // The scan under the tips, then the reads under the progress.
            assertEquals(family.name, listOf(1, 3), stages.distinct())
            // 2 s on, the dialog hides and is back at the tips for the next read.
            until { !dialog.showDialog.value }
            // The dialog must be back at step 1 so the next family's read starts from the tips.
            assertEquals(1, dialog.step.intValue)
        }
    }

    @Test
    fun aFailedReadStopsTheReadsAndShowsTheFailure() {
        // NFC-A with CLO for the warm and the cold white; the first CLO block can't be read.
        load(0x02, families[0].image + (0x18 to listOf(0x08, 0, 0x80)))
        // The refused block is given as a block number: byte address 0x40 divided by four bytes
        // per block, which is 16.
        reader.refuseRead = 0x40 / 4
        ask("SHOW_READ_POPUP")
        until { activity.readDialog!!.showError.value }
        assertTrue(shows(string(R.string.read_failed)))
        // No UPDATE_EVENT is sent at all, so a failure part way through holds back even the lines
        // read before it.
        assertEquals(emptyList<String>(), sent("UPDATE_EVENT"))
    }

    @Test
    fun anUnsupportedProductShowsItsFailureMessage() {
        // A first byte of 9 matches none of the first bytes of the families above (1, 5, 3 and 4).
        load(0x02, mapOf(0x00 to listOf(9, 1)))
        ask("SHOW_READ_POPUP")
        assertTrue(shows(string(R.string.dont_support_this_product)))
        assertEquals(emptyList<String>(), sent("UPDATE_EVENT"))
    }
}
