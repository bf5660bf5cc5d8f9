package com.norvira.nfc.app.activities.views;

import androidx.compose.runtime.internal.e_2;

/**
 * Static holder built once at class load, wrapping the cancel button variant content.
 */
public abstract class ComposableSingletonsWebView {
    public static final e_2 composable;

    static {
        composable = new e_2(-510377493, CancelButtonVariantContent.INSTANCE, false);
    }
}
