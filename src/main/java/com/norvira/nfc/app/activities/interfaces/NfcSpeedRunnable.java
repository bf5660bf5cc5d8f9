/*
 * Runnable posted to an NfcActivity's UI thread that returns a stored setting to the web UI
 * through nfcManager. Action 0 sends the burning-speed name, and action 1 sends the page URL.
 * WebJsBridge reads both values and passes them in, and nothing is sent when nfcManager is null.
 */
package com.norvira.nfc.app.activities.interfaces;

import evbezo.NfcBridgeHolder;
import webjs.WebJsCommand;
import kotlin.jvm.internal.Intrinsics;

public final class NfcSpeedRunnable implements Runnable {
    // 0: send the burning speed, otherwise: send the debug URL.
    public final int action;
    public final NfcActivity activity;
    public final String value;

    public NfcSpeedRunnable(NfcActivity nfcActivity, String str, int action) {
        this.action = action;
        this.activity = nfcActivity;
        this.value = str;
    }

    @Override
    public final void run() {
        // value is copied to a local so the debug-URL branch can replace it without changing the
        // field.
        String str = this.value;
        switch (action) {
            case 0:
                NfcBridgeHolder nfcBridgeHolder = activity.nfcManager;
                if (nfcBridgeHolder != null) {
                    WebJsCommand webJsCommand = WebJsCommand.WEB_JS_COMMAND_FROM_APP_GET_BURNING_SPEED;
                    nfcBridgeHolder.dispatchEvent(webJsCommand.getCmd(), str);
                    return;
                }
                return;
            default:
                NfcBridgeHolder nfcBridgeHolder2 = activity.nfcManager;
                if (nfcBridgeHolder2 != null) {
                    WebJsCommand webJsCommand2 = WebJsCommand.WEB_JS_COMMAND_FROM_APP_GET_DEBUG_URL;
                    // The bundled page is reported as "default".
                    if (Intrinsics.areEqual(str, "file:///android_asset/webui/index.html")) {
                        str = "default";
                    }
                    nfcBridgeHolder2.dispatchEvent(webJsCommand2.getCmd(), str);
                    return;
                }
                return;
        }
    }
}
