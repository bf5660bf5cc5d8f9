/*
 * Holds the Advanced screen's content lambdas as static fields: title and backIcon for the top
 * bar, urlLabel for the text field, two button contents and the URL editor body. Each one wraps an
 * existing content object as a composable lambda under a fixed group key, with false marking it
 * untracked.
 */
package com.norvira.nfc.app.activities;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field is created once when the class loads and is shared by every use.
 */
public abstract class ComposeSingletonsAdvanced {
    public static final Function2<Composer, Integer, Unit> title = (Function2) ComposableLambdaKt.composableLambdaInstance(902769228, false, AdvancedModeTitleKt.getAdvancedModeTitle());
    public static final Function2<Composer, Integer, Unit> backIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(1236070605, false, BackIconContentKt.getBackIconContent());
    public static final Function2<Composer, Integer, Unit> urlLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(784759443, false, UrlTextContentKt.getUrlTextContent());
    /**
     * Button contents take a RowScope receiver, hence Function3 for these two fields.
     */
    public static final Function3<RowScope, Composer, Integer, Unit> clearButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(1334428443, false, ClearButton.INSTANCE);
    public static final Function3<RowScope, Composer, Integer, Unit> okButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-582549820, false, OkButton.INSTANCE);
    /**
     * The Scaffold body receives the bar's inner padding as its first argument.
     */
    public static final Function3<PaddingValues, Composer, Integer, Unit> urlInputContent = (Function3) ComposableLambdaKt.composableLambdaInstance(1100765019, false, InputUrlContent.INSTANCE);
}
