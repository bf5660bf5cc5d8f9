package com.norvira.nfc.app;

/**
 * Style resource ID for the app theme; no instances.
 */
public final class R$style {
    public static int Theme_NfcApp = 2131886708;

    private R$style() {
    }
}
