/*
 * Two composable lambdas for the Help top bar, each under its own fixed group key: the title,
 * which calls the HelpTitle function directly, and the back icon object.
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
public abstract class ComposeSingletonsHelp {
    // HelpTitle is a composable function, not an object: its compiled form is called here.
    public static final Function2<Composer, Integer, Unit> title = (Function2) ComposableLambdaKt.composableLambdaInstance(463634932, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                HelpTitleKt.HelpTitle(composer, changed);
                // Function2 has to return a value, so the lambda ends with Unit.
                return Unit.INSTANCE;
            });
    public static final Function2<Composer, Integer, Unit> backIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-430860205, false, HelpBackIconContent.INSTANCE);
}
