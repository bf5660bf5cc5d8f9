/*
 * Writes an AOC configuration to a tag image of each product family through BleActivity's write
 * dialog. It then checks the bytes that land on the reader's tag, the check bytes at 0x08, the
 * single WRITE_EVENT notice to the page, and the dialog's stages. open() brings the dialog up and
 * waits until its scan loop has identified the current tag, so the page's configuration arrives
 * while the tag is known. A further test refuses the writes and expects the failure text, with the
 * tag left unchanged.
 */
package com.norvira.nfc.app.activities.views

import com.norvira.nfc.app.R
import com.norvira.nfc.app.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WriteDialogTest : DialogTest() {
    /** A family's tag image, what the page sends, the block the values land in and, but for NFC-B, the check bytes after. */
    class Family(val name: String, val maker: Int, val image: Map<Int, List<Int>>, val config: String, val at: Int, val written: List<Int>, val checked: Boolean = true)

    // From the page: the driver's type and subtype, then the AOC currents to write.
    private fun aoc(vararg currents: Pair<String, Int>) =
        "[{\"name\":\"func_aoc\",\"data\":[" + currents.joinToString(",") { "{\"propName\":\"${it.first}\",\"value\":${it.second}}" } + "]}]"

    /**
     * 700 becomes 0xBC,2 little-endian in the first two bytes at 0x3C; the next two, 0x90,1, are
     * kept from the image.
     */
    private val nfcA = Family("NFC-A", 0x02, mapOf(0x00 to listOf(1, 10, 2, 1, 0), 0x3C to listOf(0x2C, 1, 0x90, 1)),
        "1,10:" + aoc("aoc_current" to 700), 0x3C, listOf(0xBC, 2, 0x90, 1))
    /**
     * Each write's bytes, little-endian: DMX writes 700 and 350 as 0xBC,2 and 0x5E,1, and the
     * floor lamp writes 600 and 500 as 0x58,2 and 0xF4,1. NFC-B writes the raw 5099 as 0xEB,0x13
     * at 0x0C.
     */
    private val families = listOf(
        // NFC-A (DALI writes the same way): 700 mA in the AOC block, channel 2 kept.
        nfcA,
        // DMX: the page's names become the channels' names.
        Family("DMX", 0x02, mapOf(0x00 to listOf(5, 1), 0x20 to listOf(0x2C, 1, 0x2C, 1)),
            "5,1:" + aoc("aoc_current" to 700, "aoc_current_channel_02" to 350), 0x20, listOf(0xBC, 2, 0x5E, 1)),
        // NFC-B: 300 mA goes through the inverse calibration to the raw 5099; no check bytes.
        Family("NFC-B", 0x05, mapOf(0x00 to listOf(3, 1), 0x04 to listOf(0x96, 0, 0xBC, 2)),
            "3,1:" + aoc("aoc_current" to 300), 0x0C, listOf(0xEB, 0x13, 0, 0), checked = false),
        // Floor lamp: the AOC entry is written as the mixed-data block.
        Family("floor lamp", 0x02, mapOf(0x00 to listOf(4, 1)),
            "4,1:" + aoc("aoc_current" to 600, "aoc_current_channel_02" to 500), 0x20, listOf(0x58, 2, 0xF4, 1)))

    /**
     * Reads four bytes from a byte address, made unsigned so they compare with the Int lists.
     */
    private fun bytes(at: Int) = reader.tag.copyOfRange(at, at + 4).map { it.toInt() and 0xFF }

    /** The write dialog open with the family's tag on the reader, as the scan loop has seen it. */
    private fun open(family: Family) {
        load(family.maker, family.image)
        page.clear()
        ask("SHOW_WRITE_POPUP", "AOC:write")
        assertTrue(shows(string(R.string.save_config), string(R.string.write_options) + ": ", "AOC", string(R.string.nfc_read_write_tips)))
        // The reader returns the UID reversed, so the maker byte load() puts at index 1 comes back
        // at index 6. A match means this family's tag was seen, not the previous one.
        until { activity.newProduct.tagUid.getOrNull(6) == family.maker.toByte() }
        // The loop's identification read done, it waits its second before the next scan.
        val seen = System.currentTimeMillis()
        // Waits until more than 300 ms of wall time have passed; each pass also steps the looper
        // 50 ms.
        until { System.currentTimeMillis() - seen > 300 }
    }

    @Test
    fun writesEachFamilyAndChecksIt() {
        val view = activity.writeDialog!!
        for (family in families) {
            open(family)
            val stages = mutableListOf<Int>()
            // Each onFrame call records the dialog's stage at that moment, so the check below can
            // see whether stage 3 was ever shown.
            reader.onFrame = { stages += view.stage.intValue }
            ask("TRANSFER_DEVICE_CONFIG_DATA", family.config)
            // NOTIFY_EVENT is sent once the write ends, whether or not it succeeded; the
            // refused-write test expects it too.
            until { sent("NOTIFY_EVENT").isNotEmpty() }
            assertTrue(family.name, shows(string(R.string.operation_was_completed)))
            assertEquals(family.name, family.written, bytes(family.at))
            // NFC-B expects zeros at 0x08, since load() zeroed the whole tag first.
            assertEquals(family.name, if (family.checked) listOf(0xAA, 0x55, 0x5A, 0xA5) else listOf(0, 0, 0, 0), bytes(0x08))
            assertEquals(listOf("WRITE_EVENT"), sent("NOTIFY_EVENT"))
            // The progress stage (saving) while the later blocks go out (NFC-B's one write goes before it);
            // 2 s on, the dialog resets and hides.
            assertEquals(family.name, family.checked, 3 in stages)
            until { !view.isVisible.value }
            // The dialog must be back at stage 1 for the next family.
            assertEquals(1, view.stage.intValue)
        }
    }

    @Test
    fun aRefusedWriteShowsTheFailure() {
        open(nfcA)
        // From here every write the reader receives is refused, so the bytes at 0x3C must stay as
        // loaded.
        reader.refuseWrites = true
        ask("TRANSFER_DEVICE_CONFIG_DATA", nfcA.config)
        assertTrue(shows(string(R.string.save_failed)))
        assertEquals(listOf(0x2C, 1, 0x90, 1), bytes(0x3C))
        // The page is still notified of the write even though it failed.
        assertEquals(listOf("WRITE_EVENT"), sent("NOTIFY_EVENT"))
        // The close button hides the dialog.
        Ui.click(string(R.string.cancel))
        assertFalse(activity.writeDialog!!.isVisible.value)
    }
}
