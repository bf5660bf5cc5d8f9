package com.norvira.nfc.app.activities.interfaces

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import bridge.WebBridge
import java.time.Duration
import com.norvira.nfc.app.R
import com.norvira.nfc.app.Ui
import com.norvira.nfc.app.adapters.NfcVTagStandIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NfcActivityTest.PageScripts::class])
class NfcActivityTest {
    /** The page's WebView, keeping every script the app sends it (the shadow keeps only the last). */
    @Implements(WebView::class)
    class PageScripts : ShadowWebView() {
        /**
         * Every script in the order sent; the test picks the UPDATE_EVENT and WRITE_EVENT calls
         * out of this list.
         */
        val scripts = mutableListOf<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
            // Passing the call on to ShadowWebView keeps its last-evaluated script and callback
            // handling working.
            super.evaluateJavascript(script, callback)
        }
    }

    // An STM chip (0x02, 0xE0 last, as Tag.getId() gives it) with an NFC-A driver, type 1 subtype 10, on it.
    private val tag = NfcVTagStandIn(byteArrayOf(6, 5, 4, 3, 2, 1, 0x02, 0xE0.toByte()), 64)

    /**
     * Writes bytes one by one starting at a byte address. Each Int is cut to its low eight bits,
     * so 0xF0 is stored as the byte -16.
     */
    private fun put(address: Int, vararg bytes: Int) = bytes.forEachIndexed { i, b -> tag.blocks[address + i] = b.toByte() }

    /** Lets the screen's tag work (off the main thread) run until done holds. */
    private fun until(done: () -> Boolean) {
        // Makes up to 500 passes, checking done before each one. Each pass advances the looper
        // clock 50 ms and sleeps 10 ms so the off-main-thread tag work can progress.
        repeat(500) { if (done()) return; frames(); Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun readsAndWritesTheTagHeldToThePhone() {
        // Frames come as the clock moves, so the dialogs' tips animation can't keep the looper busy.
        ShadowChoreographer.setPaused(true)
        // 0x2C,0x01 at 0x3C is little-endian 300, the aoc_current the first read must report. The
        // following 0x90,0x01 is 400, which the write must leave in place.
        put(0x00, 1, 10, 2, 1, 0)
        put(0x10, 150, 0, 0x1A, 0x04, 0xF0, 0xD2)
        put(0x18, 0x0A)
        put(0x3C, 0x2C, 0x01, 0x90, 0x01)
        // A phone with NFC.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // As the home screen's NFC tile starts it.
        val screen = Robolectric.buildActivity(NfcActivity::class.java).setup()
        val activity = screen.get()
        frames()
        val view = activity.webViewHost!!.webView!!
        assertEquals("file:///android_asset/webui/index.html", shadowOf(view).lastLoadedUrl)
        val page = shadowOf(view).getJavascriptInterface("WebJSApi") as WebBridge
        val scripts = Shadow.extract<PageScripts>(view).scripts
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity))

        // With NFC off, asking for the read popup only shows the enable-NFC toast, and the read
        // dialog stays hidden.
        adapter.setEnabled(false)
        page.dispatchEvent("WEB_JS_COMMAND_TO_APP_SHOW_READ_POPUP", "")
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.pls_enable_nfc)))
        assertEquals(false, activity.readDialog!!.showDialog.value)

        adapter.setEnabled(true)
        page.dispatchEvent("WEB_JS_COMMAND_TO_APP_SHOW_READ_POPUP", "")
        assertTrue(activity.readDialog!!.showDialog.value)
        val discovered = Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag.tag())
        screen.newIntent(discovered)
        // Waits for the read's final event, then steps one more frame so the completion text has
        // been composed.
        until { scripts.any { it.contains("read_completed:true") } }
        frames()
        assertTrue(Ui.texts().contains(activity.getString(R.string.operation_was_completed)))
        // Cuts each UPDATE_EVENT script to its event name, the text between "UPDATE_EVENT','" and
        // the first colon, so the order of the five reads is checked.
        val lines = scripts.filter { it.contains("UPDATE_EVENT") }.map { it.substringAfter("UPDATE_EVENT','").substringBefore(":") }
        assertEquals(listOf("identification", "spec", "aoc_data", "clo_data", "read_completed"), lines)
        assertTrue(scripts.any { it.contains("aoc_data") && it.contains("\"name\":\"aoc_current\",\"value\":300") })

        // A write, once the read dialog has closed (2 s on; while it shows, a tag is read again):
        // the dialog, the tag, then the page's values.
        until { !activity.readDialog!!.showDialog.value }
        page.dispatchEvent("WEB_JS_COMMAND_TO_APP_SHOW_WRITE_POPUP", "AOC:write")
        assertTrue(activity.writeDialog!!.isVisible.value)
        screen.newIntent(discovered)
        // A non-empty tagUid shows the write dialog has identified the tag, which must happen
        // before the page's configuration is sent.
        until { activity.newProduct.tagUid.isNotEmpty() }
        // The params are the type and subtype, 1 and 10 as stored at 0x00, then a colon and the
        // AOC entries as JSON.
        page.dispatchEvent("WEB_JS_COMMAND_TO_APP_TRANSFER_DEVICE_CONFIG_DATA",
            "1,10:[{\"name\":\"func_aoc\",\"data\":[{\"propName\":\"aoc_current\",\"value\":700}]}]")
        // The write is done when the last script sent is the WRITE_EVENT notice. By then, 700 is
        // expected at 0x3C as the little-endian pair 0xBC,0x02.
        until { scripts.last().contains("WRITE_EVENT") }
        // 700 mA in the AOC block, channel 2 kept; the check bytes after it.
        assertArrayEquals(bytes(0xBC, 0x02, 0x90, 0x01), tag.blocks.copyOfRange(0x3C, 0x40))
        assertArrayEquals(bytes(0xAA, 0x55, 0x5A, 0xA5), tag.blocks.copyOfRange(0x08, 0x0C))

        // Read back, once the write dialog has reset: the page gets the new value.
        until { !activity.writeDialog!!.isVisible.value }
        // Counting the scripts sent so far lets the read-back skip the first read's events, which
        // also contain read_completed.
        val written = scripts.size
        page.dispatchEvent("WEB_JS_COMMAND_TO_APP_SHOW_READ_POPUP", "")
        screen.newIntent(discovered)
        until { scripts.drop(written).any { it.contains("read_completed:true") } }
        // The value the first read reported as 300 must now come back as 700.
        assertTrue(scripts.drop(written).any { it.contains("aoc_data") && it.contains("\"name\":\"aoc_current\",\"value\":700") })
        screen.destroy()
        Ui.idle()
    }

    /**
     * Converts each Int to a byte by truncation, so values above 0x7F can be written as they
     * appear in the tag dumps.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
}
