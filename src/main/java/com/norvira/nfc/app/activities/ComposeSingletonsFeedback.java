/*
 * Supplies the feedback form's fixed pieces as composable lambdas: the top-bar title and back
 * icon, the labels and e-mail placeholder that FeedbackActivity hands to its text fields, and the
 * content of the Submit button. Each field wraps an existing content object under its own fixed
 * group key.
 */
package com.norvira.nfc.app.activities;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field is created once when the class loads and is shared by every caller.
 */
public abstract class ComposeSingletonsFeedback {
    public static final Function2<Composer, Integer, Unit> title = (Function2) ComposableLambdaKt.composableLambdaInstance(1399321783, false, FeedbackTitleContent.INSTANCE);
    public static final Function2<Composer, Integer, Unit> backIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-1093451564, false, BackButtonContent.INSTANCE);
    public static final Function2<Composer, Integer, Unit> nameLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(472686370, false, WhoAreYouTitle.INSTANCE);
    public static final Function2<Composer, Integer, Unit> emailLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(-1919403381, false, ContactEmailLabel.INSTANCE);
    public static final Function2<Composer, Integer, Unit> emailPlaceholder = (Function2) ComposableLambdaKt.composableLambdaInstance(552376652, false, ExampleEmailText.INSTANCE);
    /**
     * contentLabel wraps FeedbackTitle, while the bar title wraps FeedbackTitleContent; the two
     * are separate objects.
     */
    public static final Function2<Composer, Integer, Unit> contentLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(2069929386, false, FeedbackTitle.INSTANCE);
    /**
     * This is a Function3 because Button content runs in a RowScope, and FeedbackContent invokes
     * it with that scope.
     */
    public static final Function3<RowScope, Composer, Integer, Unit> submitButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1328459862, false, SubmitButtonContent.INSTANCE);
}
