/*
 * Runs NfcBridgeHolder against an in-memory NfcV tag. NativeMapping and the MIXED product mode are
 * set up first. The test then reads the AOC property group as JSON and writes one property back.
 * It checks the write by comparing the tag's raw block bytes.
 */
package evbezo

import android.app.Application
import androidx.activity.ComponentActivity
import app.nfc.product.DataAddress
import app.nfc.product.ProductMode
import com.google.gson.Gson
import com.norvira.nfc.app.adapters.NfcVTagStandIn
import com.norvira.nfc.app.products.models.JsonDataItem
import com.norvira.nfc.core.NativeMapping
import nfc.NfcSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NfcBridgeHolderTest {

    @Test
    fun readsAndWritesAPropertyOverTheTag() {
        NativeMapping.init(RuntimeEnvironment.getApplication())
        NfcSession.setMode(ProductMode.MIXED)
        val tag = NfcVTagStandIn(byteArrayOf(1, 2, 3, 4, 5, 6, 0x02, 0xE0.toByte()), 64)
        // Seeds offset 0x3C with two little-endian 16-bit words: 2C 01 is 0x012C = 300 and 90 01
        // is 0x0190 = 400. The read below must return these values.
        byteArrayOf(0x2C, 0x01, 0x90.toByte(), 0x01).copyInto(tag.blocks, 0x3C)
        val holder = NfcBridgeHolder(Robolectric.buildActivity(ComponentActivity::class.java).get())
        // The holder reads and writes through this tag, so the tag is set before any call.
        holder.tagReader.tag = tag.tag()
        val aoc = DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value

        val read = holder.readProduct(aoc)
        assertEquals(ResponseCode.OK.code, read.code)
        val values = Gson().fromJson(read.json, Array<JsonDataItem>::class.java).associate { it.name to it.value }
        // aoc_current comes from bytes 0x3C-0x3D and aoc_current_channel_02 from bytes 0x3E-0x3F.
        assertEquals(mapOf("aoc_current" to 300, "aoc_current_channel_02" to 400), values)

        // Only aoc_current is written. 700 is 0x02BC, so bytes 0x3C-0x3D must become BC 02, and
        // the channel 02 word 90 01 must stay as it was.
        val write = holder.writeProduct(aoc, """[{"propName":"aoc_current","value":700}]""")
        assertEquals(ResponseCode.OK.code, write.code)
        assertArrayEquals(byteArrayOf(0xBC.toByte(), 0x02, 0x90.toByte(), 0x01), tag.blocks.copyOfRange(0x3C, 0x40))
    }
}
