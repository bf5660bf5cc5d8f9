package com.norvira.nfc.app;

/**
 * Color resource IDs. The fields are static but not final.
 */
public final class R$color {
    public static int black = 2131034145;
    public static int purple_200 = 2131034872;
    public static int purple_500 = 2131034873;
    public static int purple_700 = 2131034874;
    public static int teal_200 = 2131034887;
    public static int teal_700 = 2131034888;
    public static int white = 2131034893;

    private R$color() {
    }
}
