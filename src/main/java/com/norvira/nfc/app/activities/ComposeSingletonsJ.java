package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is created once when the class loads and is shared by every caller.
 */
public abstract class ComposeSingletonsJ {
    public static final ComposableLambda lambda$1 = ComposableLambdaKt.composableLambdaInstance(-1219042308, false, SettingsTitleContent.INSTANCE);
    public static final ComposableLambda lambda$2 = ComposableLambdaKt.composableLambdaInstance(-1991878979, false, HelpBackIconContent.INSTANCE);
    public static final ComposableLambda lambda$3 = ComposableLambdaKt.composableLambdaInstance(-1330382703, false, KeyLabel.INSTANCE);
    public static final ComposableLambda lambda$4 = ComposableLambdaKt.composableLambdaInstance(-1813966567, false, CancelButtonLabel.INSTANCE);
    public static final ComposableLambda lambda$5 = ComposableLambdaKt.composableLambdaInstance(1005778626, false, OkButtonContent.INSTANCE);
    public static final ComposableLambda lambda$6 = ComposableLambdaKt.composableLambdaInstance(4583655, false, GotItButtonContent.INSTANCE);
}
