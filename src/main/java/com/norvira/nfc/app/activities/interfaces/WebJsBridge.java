/*
 * Receives commands from the embedded web UI and carries them out on the host activity: a
 * BleActivity or an NfcActivity, as chosen by activityKind. dispatchCommand compares the method
 * name against each WebJsCommand in turn with separate ifs. Version, speed and URL replies are not
 * sent here; they are posted to the UI thread as BleActivityRunnable, NfcSpeedRunnable or
 * NfcSettingsRunnable. The write speed and page URL persist in PreferenceStore under "write_speed"
 * and "PAGE_URL".
 */
package com.norvira.nfc.app.activities.interfaces;

import android.nfc.NfcAdapter;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import evbezo.NfcBridgeHolder;
import evbezo.WebMessageListener;
import com.norvira.nfc.app.R;
import com.norvira.nfc.app.activities.views.NfcReadScreen;
import com.norvira.nfc.app.activities.views.NfcWriteView;
import com.norvira.nfc.app.adapters.NfcVTagReader;
import com.norvira.nfc.app.utils.ClearDataStore;
import com.norvira.nfc.app.utils.PreferenceStore;
import app.nfc.product.ProductInfoReader;
import webjs.WebJsCommand;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.app.ActivityCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class WebJsBridge implements WebMessageListener {
    // 0: the host is a BleActivity, otherwise an NfcActivity.
    public final int activityKind;
    /**
     * Held as ComponentActivity and cast in each branch, so activityKind must match the real type
     * or the casts throw ClassCastException.
     */
    public final ComponentActivity activity;

    public WebJsBridge(ComponentActivity componentActivity, int activityKind) {
        this.activityKind = activityKind;
        this.activity = componentActivity;
    }

    @Override
    public final void dispatchCommand(String methodName, String params) {
        // Write scope used when params holds no ':'.
        String scope = "All";
        switch (activityKind) {
            case 0:
                String cmd = WebJsCommand.WEB_JS_COMMAND_TO_APP_SHOW_READ_POPUP.getCmd();
                // On the BLE path the read dialog opens whenever it exists; no NFC-enabled check
                // is made.
                if (Intrinsics.areEqual(methodName, cmd)) {
                    NfcReadScreen nfcReadScreen = ((BleActivity) activity).readDialog;
                    if (nfcReadScreen != null) {
                        nfcReadScreen.openDialog();
                    }
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_SHOW_WRITE_POPUP.getCmd())) {
                    // The part before ':' selects what to write.
                    if (StringsKt.indexOf(params, ":", 0, false) != -1) {
                        // e.g. "Config:xyz" gives scope "Config", ":xyz" gives an empty scope, and
                        // "xyz" keeps "All".
                        scope = StringsKt.split(params, new String[]{":"}, false, 0).get(0);
                    }
                    NfcWriteView nfcWriteView = ((BleActivity) activity).writeDialog;
                    if (nfcWriteView != null) {
                        nfcWriteView.show(scope);
                    }
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_TRANSFER_DEVICE_CONFIG_DATA.getCmd())) {
                    // The raw params go to SendProductCoroutine on an IO-dispatcher thread, in a
                    // fresh scope of its own rather than one owned by the activity.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SendProductCoroutine((BleActivity) activity, params, null));
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_EXIT_WEB_UI.getCmd())) {
                    ((BleActivity) activity).finish();
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_RESET_DATA_STORE_ACCESS_URL.getCmd())) {
                    kotlinx.coroutines.f0_2.S0(new ClearDataStore(null));
                    // recreate restarts the activity through its lifecycle, so it is rebuilt after
                    // ClearDataStore is handed to S0.
                    ActivityCompat.recreate((BleActivity) activity);
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_GET_APP_VERSION.getCmd())) {
                    ((BleActivity) activity).runOnUiThread(new BleActivityRunnable((BleActivity) activity, 1));
                    return;
                }
                return;
            default:
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_SHOW_READ_POPUP.getCmd())) {
                    NfcActivity nfcActivity = (NfcActivity) activity;
                    NfcBridgeHolder nfcBridgeHolder = nfcActivity.nfcManager;
                    NfcVTagReader nfcVTagReader;
                    NfcAdapter nfcAdapter;
                    // nfcEnabled drops to 0 when any link of nfcManager, tagReader or nfcAdapter
                    // is null or the adapter is switched off, so a missing reader looks the same
                    // to the user as disabled NFC.
                    int nfcEnabled = 1;
                    if (nfcBridgeHolder == null || (nfcVTagReader = nfcBridgeHolder.tagReader) == null || (nfcAdapter = nfcVTagReader.nfcAdapter) == null || !nfcAdapter.isEnabled()) {
                        nfcEnabled = 0;
                    }
                    if (nfcEnabled != 0) {
                        NfcReadScreen nfcReadScreen = nfcActivity.readDialog;
                        if (nfcReadScreen != null) {
                            nfcReadScreen.openDialog();
                        }
                    } else {
                        Toast.makeText(nfcActivity, nfcActivity.getString(R.string.pls_enable_nfc), Toast.LENGTH_LONG).show();
                    }
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_SHOW_WRITE_POPUP.getCmd())) {
                    NfcActivity nfcActivity = (NfcActivity) activity;
                    NfcBridgeHolder nfcBridgeHolder = nfcActivity.nfcManager;
                    NfcVTagReader nfcVTagReader;
                    NfcAdapter nfcAdapter;
                    // Same NFC check as for the read popup; the scope is parsed only once NFC is
                    // usable.
                    if (nfcBridgeHolder == null || (nfcVTagReader = nfcBridgeHolder.tagReader) == null || (nfcAdapter = nfcVTagReader.nfcAdapter) == null || !nfcAdapter.isEnabled()) {
                        Toast.makeText(nfcActivity, nfcActivity.getString(R.string.pls_enable_nfc), Toast.LENGTH_LONG).show();
                    } else {
                        if (StringsKt.indexOf(params, ":", 0, false) != -1) {
                            scope = StringsKt.split(params, new String[]{":"}, false, 0).get(0);
                        }
                        NfcWriteView nfcWriteView = nfcActivity.writeDialog;
                        if (nfcWriteView != null) {
                            nfcWriteView.show(scope);
                        }
                    }
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_TRANSFER_DEVICE_CONFIG_DATA.getCmd())) {
                    NfcActivity nfcActivity = (NfcActivity) activity;
                    NfcWriteView nfcWriteView = nfcActivity.writeDialog;
                    if (nfcWriteView != null) {
                        ProductInfoReader productInfoReader = nfcActivity.newProduct;
                        if (productInfoReader != null) {
                            // The data is written only when both writeDialog and newProduct
                            // are set.
                            nfcWriteView.writeData(params, productInfoReader);
                        } else {
                            // A null newProduct throws UninitializedPropertyAccessException naming
                            // the field, whereas a null writeDialog skips the write with no
                            // message.
                            Intrinsics.throwUninitializedPropertyAccessException("newProduct");
                            throw null;
                        }
                    }
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_GET_BURNING_SPEED.getCmd())) {
                    Integer defaultSpeed = 4;
                    // The stored speed is read with 4 as the default when nothing is saved.
                    int speed = ((Number) PreferenceStore.getPreference(defaultSpeed, "write_speed")).intValue();
                    // 4 maps to "slow", 8 to "medium", 16 to "fast" and any other stored number to
                    // "default"; with nothing stored the default 4 gives "slow".
                    String speedName = speed != 4 ? speed != 8 ? speed != 16 ? "default" : "fast" : "medium" : "slow";
                    NfcActivity nfcActivity = (NfcActivity) activity;
                    nfcActivity.runOnUiThread(new NfcSpeedRunnable(nfcActivity, speedName, 0));
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_SET_BURNING_SPEED.getCmd())) {
                    // Unknown speed names fall back to slow (4).
                    storeSpeed:
                    {
                        // The switch picks a candidate by hashCode and confirms it with equals,
                        // which is case-sensitive; e.g. "fast" stores 16, while "FAST" matches
                        // nothing and stores 4.
                        switch (params.hashCode()) {
                            case -1078030475:
                                if (params.equals("medium")) {
                                    Integer num = 8;
                                    PreferenceStore.putPreference(num, "write_speed");
                                    // Leaving the labelled block skips the fallback store below.
                                    break storeSpeed;
                                }
                                break;
                            case 3135580:
                                if (params.equals("fast")) {
                                    Integer num2 = 16;
                                    PreferenceStore.putPreference(num2, "write_speed");
                                    break storeSpeed;
                                }
                                break;
                            case 3533313:
                                if (params.equals("slow")) {
                                    Integer num3 = 4;
                                    PreferenceStore.putPreference(num3, "write_speed");
                                    break storeSpeed;
                                }
                                break;
                        }
                        // Reached for any unrecognised name, or a hash match whose text differs.
                        Integer num4 = 4;
                        PreferenceStore.putPreference(num4, "write_speed");
                    }
                    NfcActivity nfcActivity = (NfcActivity) activity;
                    // Acknowledged with action 0 whether or not the name was recognised.
                    nfcActivity.runOnUiThread(new NfcSettingsRunnable(nfcActivity, 0));
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_GET_APP_VERSION.getCmd())) {
                    ((NfcActivity) activity).runOnUiThread(new NfcSettingsRunnable((NfcActivity) activity, 1));
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_GET_DEBUG_URL.getCmd())) {
                    // PAGE_URL defaults to the string "default", which NfcSpeedRunnable passes
                    // through unchanged.
                    String pageUrl = (String) PreferenceStore.getPreference("default", "PAGE_URL");
                    NfcActivity nfcActivity = (NfcActivity) activity;
                    nfcActivity.runOnUiThread(new NfcSpeedRunnable(nfcActivity, pageUrl, 1));
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_SET_DEBUG_URL.getCmd())) {
                    // "default", empty or blank input restores the bundled page.
                    String pageUrl = params;
                    // e.g. "   " stores the asset path, and any other text is stored exactly as
                    // sent.
                    if (Intrinsics.areEqual(params, "default") || (params.length() == 0 ? 1 : 0) != 0 || StringsKt.isBlank(params)) {
                        pageUrl = "file:///android_asset/webui/index.html";
                    }
                    PreferenceStore.putPreference(pageUrl, "PAGE_URL");
                    NfcActivity nfcActivity = (NfcActivity) activity;
                    // Action 2 reaches NfcSettingsRunnable's default branch, which acknowledges
                    // the debug URL with "OK".
                    nfcActivity.runOnUiThread(new NfcSettingsRunnable(nfcActivity, 2));
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_EXIT_WEB_UI.getCmd())) {
                    ((NfcActivity) activity).finish();
                }
                if (Intrinsics.areEqual(methodName, WebJsCommand.WEB_JS_COMMAND_TO_APP_RESET_DATA_STORE_ACCESS_URL.getCmd())) {
                    kotlinx.coroutines.f0_2.S0(new ClearDataStore(null));
                    // As on the BLE path, the activity is recreated after ClearDataStore is handed
                    // to S0.
                    ActivityCompat.recreate((NfcActivity) activity);
                    return;
                }
                return;
        }
    }
}
