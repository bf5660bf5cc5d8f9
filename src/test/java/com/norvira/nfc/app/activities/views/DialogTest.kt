package com.norvira.nfc.app.activities.views

import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import bridge.WebBridge
import com.norvira.nfc.app.App
import com.norvira.nfc.app.Ui
import com.norvira.nfc.app.activities.interfaces.BleActivity
import evbezo.CardReaderStandIn
import evbezo.bindBleService
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * BleActivity joined to the BLE card reader (the stand-in), its page acted through WebJSApi; what
 * the app hands the page is kept in [page]. [load] puts a family's tag image on the reader.
 */
@Config(application = App::class)
abstract class DialogTest {
    lateinit var reader: CardReaderStandIn
    private lateinit var screen: org.robolectric.android.controller.ActivityController<BleActivity>
    lateinit var activity: BleActivity
    private lateinit var bridge: WebBridge
    val page = mutableListOf<String>()

    @Before
    fun openPage() {
        reader = CardReaderStandIn(byteArrayOf(0xE0.toByte(), 0x02, 1, 2, 3, 4, 5, 6))
        bindBleService()
        screen = Robolectric.buildActivity(BleActivity::class.java).setup()
        activity = screen.get()
        Ui.idle()
        Ui.click("${reader.name} ${reader.address}   ")
        frames()
        Ui.click("OK")
        // Frames come as the clock moves, so the endless tips animation can't keep the looper busy.
        ShadowChoreographer.setPaused(true)
        val host = activity.webViewHost!!
        // The bridge is taken before the swap below, because the replacement view has no
        // JavaScript interface registered.
        bridge = shadowOf(host.webView).getJavascriptInterface("WebJSApi") as WebBridge
        // From here on, every script the app evaluates is only recorded, so page holds the full
        // order of callbacks.
        host.webView = object : WebView(activity) {
            override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) { page += script }
        }
    }

    @After
    fun closePage() {
        screen.destroy()
        Ui.idle()
    }

    /** The chip's maker (0x02 STM, 0x05 Infineon) and the tag's bytes from each address. */
    fun load(maker: Int, image: Map<Int, List<Int>>) {
        reader.uid = byteArrayOf(0xE0.toByte(), maker.toByte(), 1, 2, 3, 4, 5, 6)
        // Zeroing first means any address missing from image reads as 0, not as the previous
        // family's bytes.
        reader.tag.fill(0)
        for ((address, bytes) in image) bytes.forEachIndexed { i, b -> reader.tag[address + i] = b.toByte() }
    }

    fun ask(command: String, params: String = "") = bridge.dispatchEvent("WEB_JS_COMMAND_TO_APP_$command", params)

    /** The data of each event named [name] sent to the page. */
    fun sent(name: String) = page.filter { "('$name','" in it }.map { it.substringAfter("('$name','").removeSuffix("')") }

    fun string(id: Int): String = activity.getString(id)

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Lets the reader's answers and the dialog's frames come until done holds. */
    fun until(done: () -> Boolean) {
        // Makes up to 1000 passes, each one 50 ms of looper time plus a 10 ms sleep so the
        // reader's thread can answer.
        repeat(1000) { if (done()) return; frames(); Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /** Whether all of wanted come to show, within a second or two of frames. */
    fun shows(vararg wanted: String): Boolean =
        (1..100).any { frames(); Thread.sleep(10); Ui.texts().containsAll(wanted.toList()) }
}
