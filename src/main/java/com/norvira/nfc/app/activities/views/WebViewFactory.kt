/*
 * Builds the full-size WebView, with JavaScript enabled, the host's bridge exposed and a stored or
 * bundled page loaded, and registers it on the host.
 */
package com.norvira.nfc.app.activities.views

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norvira.nfc.app.utils.PreferenceStore

/**
 * Creates [android.webkit.WebView] instance and hands it to the host
 * so later updates can reference the same instance.
 */
class WebViewFactory(private val host: WebViewHost) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.settings.builtInZoomControls = false
        webView.settings.setSupportZoom(false)
        webView.settings.displayZoomControls = false
        // JavaScript must be on for page scripts to reach the WebJSApi bridge.
        webView.settings.javaScriptEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = true
        webView.settings.domStorageEnabled = true
        // An HTTPS page will not load HTTP subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.setWebViewClient(WebViewClient())
        webView.addJavascriptInterface(host.bridge, "WebJSApi")
        // Set before the page client and loading, so both refer to this instance.
        host.webView = webView
        webView.webViewClient =
            WebPageViewClient(host, webView)
        // Loads the stored PAGE_URL or the bundled index page; a stored value that is not a String
        // throws ClassCastException.
        webView.loadUrl(
            PreferenceStore.getPreference(
                "file:///android_asset/webui/index.html",
                "PAGE_URL"
            ) as String
        )
        return webView
    }

}
