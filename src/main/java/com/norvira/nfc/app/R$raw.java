package com.norvira.nfc.app;

/**
 * Raw resource IDs; no instances are ever created.
 */
public final class R$raw {
    public static int loading = 2131755008;

    private R$raw() {
    }
}
