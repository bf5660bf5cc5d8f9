/*
 * Its static initializer wraps CancelButtonVariantContent.INSTANCE once, under its own fixed key
 * and untracked; ComposableLambdas.cancelButtonContent reads this same field.
 */
package com.norvira.nfc.app.activities.views;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static holder built once at class load, wrapping the cancel button variant content.
 */
public abstract class ComposableSingletonsWriteDialog {
    public static final ComposableLambda cancelButtonContent;

    static {
        cancelButtonContent = ComposableLambdaKt.composableLambdaInstance(-510377493, false, CancelButtonVariantContent.INSTANCE);
    }
}
