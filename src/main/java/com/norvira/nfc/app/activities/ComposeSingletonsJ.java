package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.e_2;

/**
 * Each field is created once when the class loads and is shared by every caller.
 */
public abstract class ComposeSingletonsJ {
    public static final e_2 lambda$1 = new e_2(-1219042308, SettingsTitleContent.INSTANCE, false);
    public static final e_2 lambda$2 = new e_2(-1991878979, HelpBackIconContent.INSTANCE, false);
    public static final e_2 lambda$3 = new e_2(-1330382703, KeyLabel.INSTANCE, false);
    public static final e_2 lambda$4 = new e_2(-1813966567, CancelButtonLabel.INSTANCE, false);
    public static final e_2 lambda$5 = new e_2(1005778626, OkButtonContent.INSTANCE, false);
    public static final e_2 lambda$6 = new e_2(4583655, GotItButtonContent.INSTANCE, false);
}
