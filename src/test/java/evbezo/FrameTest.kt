/*
 * Checks the BLE frame path from end to end. NativeMapping builds a frame from a command, the test
 * feeds that frame to a fresh BleDeviceAdapter in chunks through launchFrameReceive, and
 * NfcFrameParser then parses the bytes the adapter collected. A second check changes the frame's
 * last byte and expects the adapter not to report a completed frame.
 */
package evbezo

import android.app.Application
import com.norvira.nfc.app.adapters.BleDeviceAdapter
import com.norvira.nfc.app.adapters.NfcFrameParser
import com.norvira.nfc.app.adapters.launchFrameReceive
import com.norvira.nfc.core.NativeMapping
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameTest {
    /**
     * Builds a new adapter on every call and feeds it the parts in order, each inside its own
     * runBlocking. A frame split across parts therefore has to be joined by the adapter's own
     * state. The adapter is returned so the test can inspect it.
     */
    private fun receive(vararg parts: ByteArray) = BleDeviceAdapter(RuntimeEnvironment.getApplication()).also { adapter ->
        for (part in parts) runBlocking { launchFrameReceive(adapter, part) }
    }

    /**
     * The CRC result comes back low byte first: the check value 0x4B37 appears as 37 4B.
     */
    @Test
    fun framesCarryTheirLengthAndCrc16() {
        // CRC-16/MODBUS check value of "123456789" is 0x4B37.
        assertArrayEquals(byteArrayOf(0x37, 0x4B), NativeMapping.getCalcCRC16Result("123456789".toByteArray()))
        val frame = NativeMapping.getBLECmd(byteArrayOf(0x72, 0, 1, 4, 0, 9, 8, 7, 6))
        // Bytes 1 and 2 hold the whole frame length, big-endian. Masking with 0xFF stops a byte
        // above 0x7F from sign-extending into the length.
        assertEquals(frame.size, ((frame[1].toInt() and 0xFF) shl 8) or (frame[2].toInt() and 0xFF))

        // Splitting after byte 7 means no single chunk holds the whole frame.
        val adapter = receive(frame.copyOfRange(0, 7), frame.copyOfRange(7, frame.size))
        assertTrue(adapter.frameCompleted)
        val parsed = NfcFrameParser().apply { parseFrame(adapter.frameBytes) }
        assertEquals(0, parsed.flag.toInt())
        // The expected payload is the command passed to getBLECmd without its first two bytes.
        assertArrayEquals(byteArrayOf(1, 4, 0, 9, 8, 7, 6), parsed.payload)

        // Adds one to the last byte, and toByte wraps 0xFF to 0x00. The length stays the same but
        // the content no longer matches.
        frame[frame.size - 1] = (frame[frame.size - 1] + 1).toByte()
        assertFalse(receive(frame).frameCompleted)
    }
}
