package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is created once when the class loads and is shared by every use.
 */
public abstract class ComposeSingletonsM {
    public static final ComposableLambda lambda$1 = ComposableLambdaKt.composableLambdaInstance(451128216, false, LanguageLabelContent.INSTANCE);
    public static final ComposableLambda lambda$2 = ComposableLambdaKt.composableLambdaInstance(7667957, false, BackIcon.INSTANCE);
}
