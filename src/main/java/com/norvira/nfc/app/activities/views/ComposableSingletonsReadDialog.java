/*
 * Class initialization wraps CancelButtonContent.INSTANCE once under a fixed key, untracked
 * (false), so every reader of the field gets the same ComposableLambda.
 */
package com.norvira.nfc.app.activities.views;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static holder built once at class load, wrapping the cancel button content.
 */
public abstract class ComposableSingletonsReadDialog {
    public static final ComposableLambda cancelButtonContent;

    static {
        cancelButtonContent = ComposableLambdaKt.composableLambdaInstance(-1786164950, false, CancelButtonContent.INSTANCE);
    }
}
