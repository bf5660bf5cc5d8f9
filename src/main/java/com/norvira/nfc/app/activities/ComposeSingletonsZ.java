package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is created once when the class loads and is shared by every caller.
 */
public abstract class ComposeSingletonsZ {
    public static final ComposableLambda lambda$1 = ComposableLambdaKt.composableLambdaInstance(1399321783, false, FeedbackTitleContent.INSTANCE);
    public static final ComposableLambda lambda$2 = ComposableLambdaKt.composableLambdaInstance(-1093451564, false, BackButtonContent.INSTANCE);
    public static final ComposableLambda lambda$3 = ComposableLambdaKt.composableLambdaInstance(472686370, false, WhoAreYouTitle.INSTANCE);
    public static final ComposableLambda lambda$4 = ComposableLambdaKt.composableLambdaInstance(-1919403381, false, ContactEmailLabel.INSTANCE);
    public static final ComposableLambda lambda$5 = ComposableLambdaKt.composableLambdaInstance(552376652, false, ExampleEmailText.INSTANCE);
    public static final ComposableLambda lambda$6 = ComposableLambdaKt.composableLambdaInstance(2069929386, false, FeedbackTitle.INSTANCE);
    public static final ComposableLambda lambda$7 = ComposableLambdaKt.composableLambdaInstance(-1328459862, false, SubmitButtonContent.INSTANCE);
}
