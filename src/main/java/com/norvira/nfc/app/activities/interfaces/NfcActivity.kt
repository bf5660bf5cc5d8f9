/*
 * Hosts the web page and the two NFC dialogs, and routes each NFC-V tag to whichever dialog is
 * open. onCreate builds the NfcBridgeHolder first, since the product reader, the bridge listener
 * and the WebViewHost all take it, then composes the write dialog, read dialog and web view in one
 * Surface. onResume and onPause bracket foreground dispatch; tags from the launching intent and
 * from onNewIntent both go through tagDiscovered, which does the blocking work on an IO coroutine.
 */
package com.norvira.nfc.app.activities.interfaces

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.nfc.product.ProductInfoReader
import com.norvira.nfc.app.activities.views.NfcReadScreen
import com.norvira.nfc.app.activities.views.NfcWriteView
import com.norvira.nfc.app.activities.views.WebViewHost
import com.norvira.nfc.app.ui.theme.AppTheme
import evbezo.NfcBridgeHolder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The NFC screen: the web page with the read and write dialogs, over the NFC-V tag held to the
 * phone. Tags come from the NFC adapter while the screen is in front (foreground dispatch), or
 * start it (TECH_DISCOVERED); each is read or written for the dialog that is showing.
 */
class NfcActivity : ComponentActivity() {
    val logTag = "TAG:" + NfcActivity::class.java.name

    @JvmField var nfcManager: NfcBridgeHolder? = null
    @JvmField var readDialog: NfcReadScreen? = null
    @JvmField var writeDialog: NfcWriteView? = null
    lateinit var newProduct: ProductInfoReader
    var webViewHost: WebViewHost? = null

    /**
     * Built with the activity while the object is constructed, before onCreate; onCreate then
     * makes it the bridge holder's listener.
     */
    val webJsBridge = WebJsBridge(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nfcManager = NfcBridgeHolder(this)
        newProduct = ProductInfoReader().apply { tag = nfcManager }
        // Each dialog gets its activity here, before initialize is called on it below.
        readDialog = NfcReadScreen().apply { activity = this@NfcActivity }
        writeDialog = NfcWriteView().apply { activity = this@NfcActivity }
        nfcManager!!.listener = webJsBridge
        readDialog?.initialize()
        writeDialog?.initialize()
        // The page, with the dialogs over it, as on the BLE screen.
        webViewHost = WebViewHost(nfcManager!!)
        nfcManager!!.webView = webViewHost
        setContent {
            AppTheme {
                Surface(Modifier.fillMaxSize()) {
                    writeDialog?.Content()
                    readDialog?.Content()
                    webViewHost?.Content(currentComposer, 0)
                }
            }
        }
        // Covers a tag that launched the screen; any other launch intent returns at once in
        // tagDiscovered.
        tagDiscovered(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewHost?.webView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // The screen takes NFC-V tags before any other app while it is in front; they come back to
        // it (singleTop) through onNewIntent.
        val intent = Intent(this, NfcActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // FLAG_MUTABLE lets the system add the tag's extras to this intent when it delivers the
        // tag.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        // With a null anywhere along this chain nothing is enabled, and no tags arrive this way.
        nfcManager?.tagReader?.nfcAdapter?.enableForegroundDispatch(this, pendingIntent,
            arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)), arrayOf(arrayOf(NfcV::class.java.name)))
    }

    override fun onPause() {
        super.onPause()
        // Android requires foreground dispatch to be turned off before the activity leaves the
        // foreground, matching the enable in onResume.
        nfcManager?.tagReader?.nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        tagDiscovered(intent)
    }

    /**
     * Hands the tag to the tag reader and, off the UI thread, reads it for the read dialog or takes
     * its UID for the write dialog, as the BLE screen does with each tag its reader finds.
     */
    private fun tagDiscovered(intent: Intent) {
        if (intent.action != NfcAdapter.ACTION_TECH_DISCOVERED) return
        @Suppress("DEPRECATION")
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return
        val reader = nfcManager?.tagReader ?: return
        // connect blocks on radio I/O, so it runs on the IO dispatcher instead of the UI thread;
        // each tag gets its own coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            reader.tag = tag
            try {
                reader.nfcV.connect()
            } catch (e: IOException) {
                // The tag left the field before it could be read.
                Log.e(logTag, "tag lost")
                return@launch
            }
            // The two checks are independent: with both dialogs open the tag is scanned first,
            // then its product handled.
            if (readDialog?.showDialog?.value == true) {
                nfcTagScan(tag)
            }
            if (writeDialog?.isVisible?.value == true) {
                nfcTagProduct(tag)
            }
        }
    }
}
