package com.norvira.nfc.app.activities.views;

import androidx.compose.runtime.internal.e_2;

/**
 * Static holder built once at class load, wrapping the cancel button content.
 */
public abstract class ComposableSingletonsViewsExtra {
    public static final e_2 composable;

    static {
        composable = new e_2(-1786164950, CancelButtonContent.INSTANCE, false);
    }
}
