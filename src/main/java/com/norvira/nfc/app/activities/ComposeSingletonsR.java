package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.e_2;

/**
 * Each field is created once when the class loads and is shared by every use.
 */
public abstract class ComposeSingletonsR {
    public static final e_2 lambda$1 = new e_2(902769228, AdvancedModeTitle.INSTANCE, false);
    public static final e_2 lambda$2 = new e_2(1236070605, BackIconContent.INSTANCE, false);
    public static final e_2 lambda$3 = new e_2(784759443, UrlTextContent.INSTANCE, false);
    public static final e_2 lambda$4 = new e_2(1334428443, ClearButton.INSTANCE, false);
    public static final e_2 lambda$5 = new e_2(-582549820, OkButton.INSTANCE, false);
    public static final e_2 lambda$6 = new e_2(1100765019, InputUrlContent.INSTANCE, false);
}
