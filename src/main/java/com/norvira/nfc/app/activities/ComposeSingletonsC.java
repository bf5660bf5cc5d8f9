package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is created once when the class loads and is shared by every use.
 */
public abstract class ComposeSingletonsC {
    public static final ComposableLambda lambda$1 = ComposableLambdaKt.composableLambdaInstance(463634932, false, HelpContent.INSTANCE);
    public static final ComposableLambda lambda$2 = ComposableLambdaKt.composableLambdaInstance(-430860205, false, AdvancedBackIconContent.INSTANCE);
}
