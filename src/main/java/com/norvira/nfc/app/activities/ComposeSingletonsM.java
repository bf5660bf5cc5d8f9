package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.e_2;

/**
 * Each field is created once when the class loads and is shared by every use.
 */
public abstract class ComposeSingletonsM {
    public static final e_2 lambda$1 = new e_2(451128216, LanguageLabelContent.INSTANCE, false);
    public static final e_2 lambda$2 = new e_2(7667957, BackIcon.INSTANCE, false);
}
