/*
 * Relays the page's JavaScript calls to the held device, passing both strings on unchanged.
 */
package bridge;

import android.webkit.JavascriptInterface;

import evbezo.EvbeZo;

/**
 * The object the page sees as window.WebJSApi: WebJSApi.dispatchEvent(command, params) hands the
 * page's command to the device, whose listener (WebJsBridge) carries it out.
 */
public final class WebBridge {
    public final EvbeZo device;

    public WebBridge(EvbeZo device) {
        this.device = device;
    }

    /**
     * Only annotated methods can be reached from JavaScript, and the WebView calls them on a
     * background thread, not the main thread.
     */
    @JavascriptInterface
    public void dispatchEvent(String methodName, String params) {
        device.dispatchEvent(methodName, params);
    }
}
