/*
 * Runnable posted to a BleActivity's UI thread that does one of two things, chosen by the action
 * passed in. WebJsBridge posts action 1 to answer the web UI's app-version request through the
 * card device's WebViewHost. Action 0 hands a NfcScanLoopCoroutine for the activity to S0.
 */
package com.norvira.nfc.app.activities.interfaces;

import evbezo.BleCardDevice;
import com.norvira.nfc.app.activities.ActivityUtils;
import com.norvira.nfc.app.activities.views.WebViewHost;
import com.norvira.nfc.core.NativeMapping;
import webjs.WebJsCommand;

public final class BleActivityRunnable implements Runnable {
    // 0: run the scan coroutine, otherwise: report the app version to the web UI.
    public final int action;
    public final BleActivity activity;

    public BleActivityRunnable(BleActivity bleActivity, int action) {
        this.action = action;
        this.activity = bleActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                int flag = BleActivity.FLAG_NONE;
                kotlinx.coroutines.f0_2.S0(new NfcScanLoopCoroutine(activity, null));
                return;
            default:
                BleCardDevice bleCardDevice = activity.cardDevice;
                if (bleCardDevice != null) {
                    String cmd = WebJsCommand.WEB_JS_COMMAND_FROM_APP_GET_APP_VERSION.getCmd();
                    // The reply joins NativeMapping's version and the app version with a hyphen;
                    // e.g. "1.2" and "3.4" give "1.2-3.4".
                    String params = NativeMapping.getVersion() + "-" + ActivityUtils.getAppVersion(activity);
                    WebViewHost webViewHost = bleCardDevice.webView;
                    // If either cardDevice or its webViewHost is null, the version is not sent.
                    if (webViewHost != null) {
                        webViewHost.sendEvent(cmd, params);
                    }
                    return;
                }
                return;
        }
    }
}
