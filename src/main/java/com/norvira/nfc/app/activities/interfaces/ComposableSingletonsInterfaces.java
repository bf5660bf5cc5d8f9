/*
 * Holds the cancel and confirm button contents as composable lambdas, created once in the static
 * initializer so every use shares the same two instances.
 */
package com.norvira.nfc.app.activities.interfaces;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsInterfaces {
    public static final ComposableLambda cancelButtonContent;
    public static final ComposableLambda confirmButtonContent;

    static {
        cancelButtonContent = ComposableLambdaKt.composableLambdaInstance(1133499037, false, CancelButtonLambda.INSTANCE);
        confirmButtonContent = ComposableLambdaKt.composableLambdaInstance(-341723066, false, ConfirmButtonLambda.INSTANCE);
    }
}
