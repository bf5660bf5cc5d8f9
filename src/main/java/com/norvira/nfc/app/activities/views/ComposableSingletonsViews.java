package com.norvira.nfc.app.activities.views;

import androidx.compose.runtime.internal.e_2;

/**
 * Static holder built once at class load. Each field wraps one button content lambda.
 */
public abstract class ComposableSingletonsViews {
    public static final e_2 firstComposable;
    public static final e_2 secondComposable;

    static {
        firstComposable = new e_2(500443957, DisagreeButtonContent.INSTANCE, false);
        secondComposable = new e_2(-1098094804, AgreeButtonContent.INSTANCE, false);
    }
}
