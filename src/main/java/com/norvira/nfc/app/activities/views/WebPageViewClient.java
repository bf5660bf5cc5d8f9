/*
 * WebView client for the web UI page. After each load it sets window.readerType to the transport
 * name of the bridge's device, and it sends a failed main-frame load to the bundled error page. It
 * logs HTTP and SSL errors and keeps the WebView from following navigations itself.
 */
package com.norvira.nfc.app.activities.views;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebPageViewClient extends WebViewClient {
   public final WebViewHost owner;
   public final WebView webView;

   public WebPageViewClient(WebViewHost owner, WebView webView) {
      this.owner = owner;
      this.webView = webView;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      // This runs on every finished load, including the error page, so the value is set again
      // after each navigation.
      view.evaluateJavascript("window.readerType='" + owner.bridge.device.getTransport().name() + "'", null);
   }

   @Override
   public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      Log.println(Log.DEBUG, "ans", "Received ERROR!!");
      // Only a failed main page, not a failed resource of it, sends the WebView to the bundled
      // error page.
      if (request.isForMainFrame()) {
         webView.loadUrl("file:///android_asset/webui/index.html#/error_page");
      }
   }

   @Override
   public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      super.onReceivedHttpError(view, request, errorResponse);
      Log.println(Log.DEBUG, "ans", "HTTP ERROR!!");
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // The superclass default cancels the load, so the page does not continue over a connection
      // with a certificate error.
      super.onReceivedSslError(view, handler, error);
      Log.println(Log.DEBUG, "ans", "SSL ERROR!!");
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Returning true tells the WebView the request is handled here, so no navigation reported to
      // this method is loaded.
      return true;
   }
}
