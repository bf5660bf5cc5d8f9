package com.norvira.nfc.app.activities.views;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static holder built once at class load, wrapping the cancel button content.
 */
public abstract class ComposableSingletonsViewsExtra {
    public static final ComposableLambda composable;

    static {
        composable = ComposableLambdaKt.composableLambdaInstance(-1786164950, false, CancelButtonContent.INSTANCE);
    }
}
