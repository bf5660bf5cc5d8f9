/*
 * Hosts the web UI inside Compose. It owns the WebBridge built from an EvbeZo and shows a WebView
 * through AndroidView. It pushes events into the page by calling its WebJSApiEventCallback
 * function with escaped arguments.
 */
package com.norvira.nfc.app.activities.views;

import android.webkit.WebView;

import androidx.compose.runtime.ScopeUpdateScope;

import bridge.WebBridge;
import evbezo.EvbeZo;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public final class WebViewHost {
   public final WebBridge bridge;
   public WebView webView;
   public final String tag;

   public WebViewHost(EvbeZo evbeZo) {
      this.tag = "WebViewPage";
      this.bridge = new WebBridge(evbeZo);
   }

   public static void sendJsEvent(WebView webView, String event, String msg) {
      webView.evaluateJavascript("javascript:WebJSApiEventCallback('" + escapeJs(event) + "','" + escapeJs(msg) + "')", null);
   }

   // Escapes a value for use inside a single-quoted JavaScript string literal
   private static String escapeJs(String value) {
      if (value == null) {
         return null;
      }
      // Backslashes are doubled first so that the backslashes added before quotes and line breaks
      // are not doubled again; for example, it's becomes it\'s.
      return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
   }

   public final void Content(androidx.compose.runtime.Composer composer, int $changed) {
      composer.startRestartGroup(-1314633349);
      // WebViewFactory creates the view, and WebViewUrlLoader is passed as the update callback
      // that AndroidView applies to it.
      AndroidView_androidKt.AndroidView(new WebViewFactory(this), null, new WebViewUrlLoader(this), composer, 0, 2);
      ScopeUpdateScope scope = composer.endRestartGroup();
      // A scope comes back only when this function may need to rerun; it is given a restart lambda
      // carrying this host and $changed.
      if (scope != null) {
         scope.updateScope(new WebViewHostRestartLambda(this, $changed));
      }
   }

   public final void sendEvent(String eventName, String data) {
      WebView view = this.webView;
      // Throws NullPointerException while webView is still null, so events can be sent only once a
      // WebView has been assigned.
      Intrinsics.checkNotNull(view);
      sendJsEvent(view, eventName, data);
   }
}
