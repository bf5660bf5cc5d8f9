/*
 * Checks the WebView side of both activities. The first test loads BleActivity, calls its
 * WebViewClient by hand (page finished, failed resource, failed page), and calls the bridge as the
 * page's buttons would. It reads each answer from the shadow's last evaluated script. The second
 * test uses NfcActivity to check that the burning speed and debug URL are stored, checked and read
 * back, and that a new screen loads the stored URL. It also checks that a reset brings back the
 * bundled page. Each answer is a javascript: call naming the same command, with FROM_APP in place
 * of TO_APP.
 */
package com.norvira.nfc.app.activities.views

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import bridge.WebBridge
import com.norvira.nfc.app.Ui
import com.norvira.nfc.app.activities.interfaces.BleActivity
import com.norvira.nfc.app.activities.interfaces.NfcActivity
import com.norvira.nfc.core.NativeMapping
import java.lang.reflect.Proxy
import evbezo.bindBleService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test
    fun thePageTalksToTheAppThroughTheBridge() {
        bindBleService()
        val screen = Robolectric.buildActivity(BleActivity::class.java).setup()
        val activity = screen.get()
        Ui.idle()
        val view = activity.webViewHost!!.webView
        val web = shadowOf(view)
        assertEquals("file:///android_asset/webui/index.html", web.lastLoadedUrl)
        // The callback is called by hand with the loaded URL; its answer tells the page which
        // reader type it runs under.
        web.webViewClient.onPageFinished(view, web.lastLoadedUrl)
        assertEquals("window.readerType='BLE'", web.lastEvaluatedJavascript)
        // Script over plain HTTP is kept out of a secure page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view!!.settings.mixedContentMode)
        // A resource that fails leaves the page; the page itself failing shows the bundled error page.
        val error = object : WebResourceError() {
            // -2 is WebViewClient.ERROR_HOST_LOOKUP, which matches the description below.
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // A dynamic proxy stands in for the request. isForMainFrame answers the page flag, and any
        // other call gets a parsed Uri, the type getUrl returns.
        fun fails(page: Boolean) = web.webViewClient.onReceivedError(view, Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            if (method.name == "isForMainFrame") page else Uri.parse("https://example.com/icon.png") } as WebResourceRequest, error)
        fails(page = false)
        // A failed sub-resource leaves the loaded URL as it was.
        assertEquals("file:///android_asset/webui/index.html", web.lastLoadedUrl)
        fails(page = true)
        // A failed main frame loads the bundled page at its error_page route.
        assertEquals("file:///android_asset/webui/index.html#/error_page", web.lastLoadedUrl)

        // What the page's buttons call: WebJSApi.dispatchEvent(command, params)
        val page = web.getJavascriptInterface("WebJSApi") as WebBridge
        page.dispatchEvent("WEB_JS_COMMAND_TO_APP_GET_APP_VERSION", "")
        // The version answer is NativeMapping's version followed by -1.0.
        assertEquals("javascript:WebJSApiEventCallback('WEB_JS_COMMAND_FROM_APP_GET_APP_VERSION','${NativeMapping.getVersion()}-1.0')",
            web.lastEvaluatedJavascript)
        page.dispatchEvent("WEB_JS_COMMAND_TO_APP_SHOW_WRITE_POPUP", "All:write")
        assertTrue(activity.writeDialog!!.isVisible.value)
        page.dispatchEvent("WEB_JS_COMMAND_TO_APP_EXIT_WEB_UI", "")
        // EXIT_WEB_UI finishes the activity.
        assertTrue(activity.isFinishing)
        screen.destroy()
        Ui.idle()
    }

    @Test
    fun burningSpeedAndPageUrlFollowTheirRules() {
        val screen = Robolectric.buildActivity(NfcActivity::class.java).setup()
        Ui.idle()
        val web = shadowOf(screen.get().webViewHost!!.webView)
        val page = web.getJavascriptInterface("WebJSApi") as WebBridge
        // Returns the answer without its fixed prefix, leaving the command name, the quoted answer
        // and the closing parenthesis.
        fun ask(command: String, params: String = ""): String {
            page.dispatchEvent("WEB_JS_COMMAND_TO_APP_$command", params)
            return web.lastEvaluatedJavascript.removePrefix("javascript:WebJSApiEventCallback('WEB_JS_COMMAND_FROM_APP_")
        }
        // With nothing stored, the speed reads slow.
        assertEquals("GET_BURNING_SPEED','slow')", ask("GET_BURNING_SPEED"))
        assertEquals("SET_BURNING_SPEED','OK')", ask("SET_BURNING_SPEED", "fast"))
        assertEquals("GET_BURNING_SPEED','fast')", ask("GET_BURNING_SPEED"))
        // After turbo the speed reads slow, not the fast stored before it.
        ask("SET_BURNING_SPEED", "turbo")
        assertEquals("GET_BURNING_SPEED','slow')", ask("GET_BURNING_SPEED"))

        assertEquals("GET_DEBUG_URL','default')", ask("GET_DEBUG_URL"))
        assertEquals("SET_DEBUG_URL','OK')", ask("SET_DEBUG_URL", "https://example.com/ui/"))
        assertEquals("GET_DEBUG_URL','https://example.com/ui/')", ask("GET_DEBUG_URL"))
        // the page opens from the stored URL, until it is reset
        val next = Robolectric.buildActivity(NfcActivity::class.java).setup()
        Ui.idle()
        // A second screen built after the set loads the stored URL instead of the bundled page.
        assertEquals("https://example.com/ui/", shadowOf(next.get().webViewHost!!.webView).lastLoadedUrl)
        // A blank URL clears the setting, so it reads default again.
        ask("SET_DEBUG_URL", " ")
        assertEquals("GET_DEBUG_URL','default')", ask("GET_DEBUG_URL"))
        // The URL is stored again so the reset below has a value to clear.
        ask("SET_DEBUG_URL", "https://example.com/ui/")
        next.destroy()
        // reset: the store is cleared and the screen, made again, opens the bundled page
        ask("RESET_DATA_STORE_ACCESS_URL")
        Ui.idle()
        assertEquals("file:///android_asset/webui/index.html", shadowOf(screen.get().webViewHost!!.webView).lastLoadedUrl)
        assertEquals("GET_DEBUG_URL','default')", ask("GET_DEBUG_URL"))
        screen.destroy()
        Ui.idle()
    }
}
