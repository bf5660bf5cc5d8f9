/*
 * Loads the same stored page URL as WebViewFactory into the view on each update.
 */
package com.norvira.nfc.app.activities.views

import android.webkit.WebView
import com.norvira.nfc.app.utils.PreferenceStore

/**
 * Reloads the stored page URL when the view updates.
 */
class WebViewUrlLoader(private val host: WebViewHost) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // Loads again on every call, even when the URL is unchanged.
        webView.loadUrl(
            PreferenceStore.getPreference(
                "file:///android_asset/webui/index.html",
                "PAGE_URL"
            ) as String
        )
    }
}
