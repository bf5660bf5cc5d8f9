package com.norvira.nfc.app.activities.views

import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import app.nfc.product.ProductInfoReader
import com.norvira.nfc.app.App
import com.norvira.nfc.app.Ui
import evbezo.BleCardDevice
import evbezo.CardReaderStandIn
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A dialog drawn in an activity, a tag on the BLE card reader (the stand-in) and the product session
 * that reads it through a BleCardDevice, joined as BleActivity joins them: an STM chip (0xE0, 0x02)
 * with an NFC-A driver, subtype 10, on it. What the device hands the page is kept in [page].
 */
@Config(application = App::class)
abstract class DialogTest {
    private val host = Robolectric.buildActivity(ComponentActivity::class.java)
    lateinit var activity: ComponentActivity
    lateinit var reader: CardReaderStandIn
    lateinit var uid: ByteArray
    val session = ProductInfoReader()
    val page = mutableListOf<String>()

    @Before
    fun setUpTag() {
        // Frames come as the clock moves, so the endless tips animation can't keep the looper busy.
        ShadowChoreographer.setPaused(true)
        activity = host.setup().get()
        val device = BleCardDevice(activity)
        device.webView = WebViewHost(device).apply {
            webView = object : WebView(activity) {
                override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) { page += script }
            }
        }
        reader = CardReaderStandIn(byteArrayOf(0xE0.toByte(), 0x02, 1, 2, 3, 4, 5, 6)).also { it.attach(device) }
        session.tag = device
        put(0x00, 1, 10, 2, 1, 0)
        // As BleActivity's scan loop: the scan's UID goes to the session.
        uid = device.readProduct("SCAN_NFC").data!!
        session.setData(uid)
    }

    fun put(address: Int, vararg bytes: Int) = bytes.forEachIndexed { i, b -> reader.tag[address + i] = b.toByte() }

    /** The data of each event named [name] sent to the page. */
    fun sent(name: String) = page.filter { "('$name','" in it }.map { it.substringAfter("('$name','").removeSuffix("')") }

    @After
    fun closeHost() {
        host.destroy()
        Ui.idle()
    }

    fun show(content: @Composable () -> Unit) = activity.setContent(content = content)

    fun string(id: Int): String = activity.getString(id)

    /** The texts shown (the activity's and its dialogs'), a few frames on. */
    fun texts(): List<String> {
        // As Compose's test rule does: state written outside a composition reaches it now.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return Ui.texts()
    }

    /** Whether all of wanted come to show, within a second of frames. */
    fun shows(vararg wanted: String): Boolean = (1..20).any { texts().containsAll(wanted.toList()) }
}
