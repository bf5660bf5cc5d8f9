package com.norvira.nfc.app;

/**
 * Mipmap resource IDs for the launcher icons; no instances.
 */
public final class R$mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;

    private R$mipmap() {
    }
}
