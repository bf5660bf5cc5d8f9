package com.norvira.nfc.app.activities.interfaces

import android.content.Context
import android.os.Looper
import app.nfc.product.DataAddress
import app.nfc.product.ProductMode
import com.google.gson.Gson
import com.norvira.nfc.app.R
import com.norvira.nfc.app.Ui
import com.norvira.nfc.app.products.models.JsonDataItem
import evbezo.CardReaderStandIn
import evbezo.ResponseCode
import evbezo.bindBleService
import java.time.Duration
import kotlin.concurrent.thread
import nfc.NfcSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BleReaderTest {
    // As BleActivity's worker does: off the main thread, whose looper delivers the reader's answers.
    private fun <T> offMain(request: () -> T): T {
        // Only the worker writes result, and it is read after the worker has ended. A request that
        // throws leaves it null, and the !! below then fails the test.
        var result: T? = null
        val worker = thread { result = request() }
        // Polls every 5 ms. Each pass delivers whatever the reader has posted to the main looper,
        // so the worker's request can finish.
        while (worker.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return result!!
    }

    @Test
    fun scansConnectsAndReadsTheTagThroughTheReader() {
        val uid = byteArrayOf(0xE0.toByte(), 0x02, 1, 2, 3, 4, 5, 6)
        val reader = CardReaderStandIn(uid)
        // These six bytes at 0x10 are what the properties read below decodes. As little-endian
        // pairs they are 150, 0x041A = 1050 and 0xD2F0 = 54000, the three values asserted.
        byteArrayOf(150.toByte(), 0, 0x1A, 0x04, 0xF0.toByte(), 0xD2.toByte()).copyInto(reader.tag, 0x10)
        bindBleService()
        val screen = Robolectric.buildActivity(BleActivity::class.java).setup()
        val activity = screen.get()
        Ui.idle()
        // The service's events come to a receiver that other apps can't reach.
        val registered = shadowOf(activity.application).registeredReceivers.single { it.broadcastReceiver == activity.mBleServiceBroadcastReceiver }
        assertEquals(Context.RECEIVER_NOT_EXPORTED, registered.flags)

        // The device list labels a reader by its name and address followed by three spaces. Once
        // linked, the same row gets "Connected!" appended.
        val row = "${reader.name} ${reader.address}   "
        assertTrue(Ui.texts().contains(row))
        Ui.click(row)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the next frame
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.connected_to) + " " + reader.name))
        assertTrue(Ui.texts().contains(row + "Connected!"))

        val scan = offMain { activity.cardDevice!!.readProduct("SCAN_NFC") }
        assertEquals(ResponseCode.OK.code, scan.code)
        // The scan answers the UID in reverse byte order, so E0 02 01…06 comes back as 06…01 02
        // E0.
        assertArrayEquals(uid.reversedArray(), scan.data)
        NfcSession.setMode(ProductMode.MIXED)
        val read = offMain { activity.cardDevice!!.readProduct(DataAddress.NFC_DATA_ADDR_COMMON_DC_PRODUCT_PROPERTIES_NAME.value) }
        // The JSON reply is an array of name/value items. associate keeps the last value if a name
        // repeats.
        val values = Gson().fromJson(read.json, Array<JsonDataItem>::class.java).associate { it.name to it.value }
        assertEquals(mapOf("dc_min_current" to 150, "dc_max_current" to 1050, "dc_max_voltage" to 54000), values)

        // OK closes the device dialog onto the page; when the reader drops the link, it opens again on a new scan
        val title = activity.getString(R.string.select_ble_dev)
        Ui.click("OK")
        assertFalse(Ui.texts().contains(title))
        reader.disconnect()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.ble_disconnected) + "!"))
        assertTrue(Ui.texts().containsAll(listOf(title, row)))
        // Destroying the activity and idling lets its teardown run before the next test starts.
        screen.destroy()
        Ui.idle()
    }
}
