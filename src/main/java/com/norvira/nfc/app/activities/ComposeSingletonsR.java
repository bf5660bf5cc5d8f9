package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is created once when the class loads and is shared by every use.
 */
public abstract class ComposeSingletonsR {
    public static final ComposableLambda lambda$1 = ComposableLambdaKt.composableLambdaInstance(902769228, false, AdvancedModeTitle.INSTANCE);
    public static final ComposableLambda lambda$2 = ComposableLambdaKt.composableLambdaInstance(1236070605, false, BackIconContent.INSTANCE);
    public static final ComposableLambda lambda$3 = ComposableLambdaKt.composableLambdaInstance(784759443, false, UrlTextContent.INSTANCE);
    public static final ComposableLambda lambda$4 = ComposableLambdaKt.composableLambdaInstance(1334428443, false, ClearButton.INSTANCE);
    public static final ComposableLambda lambda$5 = ComposableLambdaKt.composableLambdaInstance(-582549820, false, OkButton.INSTANCE);
    public static final ComposableLambda lambda$6 = ComposableLambdaKt.composableLambdaInstance(1100765019, false, InputUrlContent.INSTANCE);
}
