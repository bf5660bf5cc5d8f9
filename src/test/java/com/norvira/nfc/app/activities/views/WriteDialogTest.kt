package com.norvira.nfc.app.activities.views

import com.norvira.nfc.app.R
import com.norvira.nfc.app.Ui
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WriteDialogTest : DialogTest() {
    private val view = NfcWriteView()
    // From the page: the driver's type and subtype, then the properties to write.
    private val aoc700 = "1,10:[{\"name\":\"func_aoc\",\"data\":[{\"propName\":\"aoc_current\",\"value\":700}]}]"

    @Before
    fun setUpDialog() {
        view.activity = activity
        view.initialize()
        show { view.Content() }
        put(0x3C, 0x2C, 0x01, 0x90, 0x01)
    }

    @Test
    fun writesTheConfigurationAndChecksIt() {
        assertEquals(emptyList<String>(), texts())
        view.show("AOC")
        assertTrue(shows(string(R.string.save_config), string(R.string.write_options) + ": ", "AOC", string(R.string.nfc_read_write_tips)))
        var saving: List<String>? = null
        reader.onFrame = { if (view.stage.intValue == 3 && saving == null) saving = texts() }
        view.writeData(aoc700, session)
        assertTrue(saving.toString(), saving!!.containsAll(listOf("50", "%", string(R.string.saving) + " ...")))
        assertTrue(shows(string(R.string.operation_was_completed)))
        // 700 mA in the AOC block, channel 2 kept; the check bytes after it.
        assertArrayEquals(bytes(0xBC, 0x02, 0x90, 0x01), reader.tag.copyOfRange(0x3C, 0x40))
        assertArrayEquals(bytes(0xAA, 0x55, 0x5A, 0xA5), reader.tag.copyOfRange(0x08, 0x0C))
        assertEquals(listOf("WRITE_EVENT"), sent("NOTIFY_EVENT"))
        Thread.sleep(2500)
        assertFalse(view.isVisible.value)
        assertEquals(1, view.stage.intValue)
    }

    @Test
    fun aRefusedWriteShowsTheFailure() {
        view.show("AOC")
        reader.refuseWrites = true
        view.writeData(aoc700, session)
        assertTrue(shows(string(R.string.save_failed)))
        assertArrayEquals(bytes(0x2C, 0x01, 0x90, 0x01), reader.tag.copyOfRange(0x3C, 0x40))
        assertEquals(listOf("WRITE_EVENT"), sent("NOTIFY_EVENT"))
        // The close button hides the dialog.
        Ui.click(string(R.string.cancel))
        assertFalse(view.isVisible.value)
    }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
}
