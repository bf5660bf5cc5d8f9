/*
 * Holds the disagree and agree button contents as composable lambdas, built once when the class
 * initializes so every composition reuses the same two instances.
 */
package com.norvira.nfc.app.activities.views;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsViews {
    public static final ComposableLambda disagreeButtonContent;
    public static final ComposableLambda agreeButtonContent;

    static {
        disagreeButtonContent = ComposableLambdaKt.composableLambdaInstance(500443957, false, DisagreeButtonContent.INSTANCE);
        agreeButtonContent = ComposableLambdaKt.composableLambdaInstance(-1098094804, false, AgreeButtonContent.INSTANCE);
    }
}
