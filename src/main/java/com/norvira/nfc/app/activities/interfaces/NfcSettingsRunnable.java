/*
 * Runnable posted to an NfcActivity's UI thread that replies to the web UI through the activity's
 * nfcManager. WebJsBridge posts action 0 after storing a burning speed, 1 for a version request
 * and 2 after storing the debug URL. Both set actions only acknowledge with "OK". When nfcManager
 * is null, no branch sends anything.
 */
package com.norvira.nfc.app.activities.interfaces;

import evbezo.NfcBridgeHolder;
import com.norvira.nfc.app.activities.ActivityUtils;
import com.norvira.nfc.core.NativeMapping;
import webjs.WebJsCommand;

public final class NfcSettingsRunnable implements Runnable {
    // 0: confirm burning speed, 1: send app version, otherwise: confirm debug URL.
    public final int action;
    public final NfcActivity activity;

    public NfcSettingsRunnable(NfcActivity nfcActivity, int action) {
        this.action = action;
        this.activity = nfcActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                NfcBridgeHolder nfcBridgeHolder = activity.nfcManager;
                if (nfcBridgeHolder != null) {
                    WebJsCommand webJsCommand = WebJsCommand.WEB_JS_COMMAND_FROM_APP_SET_BURNING_SPEED;
                    // The reply carries only "OK", not the stored speed; the value is read back
                    // through the get-burning-speed command instead.
                    nfcBridgeHolder.dispatchEvent(webJsCommand.getCmd(), "OK");
                    return;
                }
                return;
            case 1:
                NfcBridgeHolder nfcBridgeHolder2 = activity.nfcManager;
                if (nfcBridgeHolder2 != null) {
                    WebJsCommand webJsCommand2 = WebJsCommand.WEB_JS_COMMAND_FROM_APP_GET_APP_VERSION;
                    String version = NativeMapping.getVersion();
                    // Same format as the BLE reply: NativeMapping's version, a hyphen, then the
                    // app version, e.g. "1.2-3.4".
                    nfcBridgeHolder2.dispatchEvent(webJsCommand2.getCmd(), version + "-" + ActivityUtils.getAppVersion(activity));
                    return;
                }
                return;
            default:
                NfcBridgeHolder nfcBridgeHolder3 = activity.nfcManager;
                if (nfcBridgeHolder3 != null) {
                    WebJsCommand webJsCommand3 = WebJsCommand.WEB_JS_COMMAND_FROM_APP_SET_DEBUG_URL;
                    nfcBridgeHolder3.dispatchEvent(webJsCommand3.getCmd(), "OK");
                    return;
                }
                return;
        }
    }
}
