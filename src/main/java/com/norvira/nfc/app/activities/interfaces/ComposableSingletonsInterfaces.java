package com.norvira.nfc.app.activities.interfaces;

import androidx.compose.runtime.internal.e_2;

/**
 * Static holder built once at class load. Each field wraps one button lambda for reuse.
 */
public abstract class ComposableSingletonsInterfaces {
    public static final e_2 firstComposable;
    public static final e_2 secondComposable;

    static {
        firstComposable = new e_2(1133499037, CancelButtonLambda.INSTANCE, false);
        secondComposable = new e_2(-341723066, ConfirmButtonLambda.INSTANCE, false);
    }
}
