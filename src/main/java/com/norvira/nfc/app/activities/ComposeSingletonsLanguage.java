/*
 * Holds the Language screen's top-bar pieces as composable lambdas, each under its own fixed group
 * key and marked untracked: title wraps the result of the LanguageLabelContent getter, and
 * backIcon wraps the BackIcon object.
 */
package com.norvira.nfc.app.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field is created once when the class loads and is shared by every use.
 */
public abstract class ComposeSingletonsLanguage {
    public static final Function2<Composer, Integer, Unit> title = (Function2) ComposableLambdaKt.composableLambdaInstance(451128216, false, LanguageLabelContentKt.getLanguageLabelContent());
    public static final Function2<Composer, Integer, Unit> backIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(7667957, false, BackIcon.INSTANCE);
}
