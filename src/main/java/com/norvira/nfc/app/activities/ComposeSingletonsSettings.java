/*
 * Supplies the Settings screen's composable lambdas: the top-bar title and back icon, the key
 * field's label, and the contents of the Cancel, OK and Got it buttons. The three button contents
 * are Function3 because button content runs with a RowScope receiver.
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
public abstract class ComposeSingletonsSettings {
    public static final Function2<Composer, Integer, Unit> title = (Function2) ComposableLambdaKt.composableLambdaInstance(-1219042308, false, SettingsTitleContent.INSTANCE);
    public static final Function2<Composer, Integer, Unit> backIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-1991878979, false, SettingsBackIconContent.INSTANCE);
    /**
     * keyLabel is a plain Function2, since a text field label takes no scope.
     */
    public static final Function2<Composer, Integer, Unit> keyLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(-1330382703, false, KeyLabel.INSTANCE);
    public static final Function3<RowScope, Composer, Integer, Unit> cancelButtonLabel = (Function3) ComposableLambdaKt.composableLambdaInstance(-1813966567, false, CancelButtonLabel.INSTANCE);
    // OkButtonContent and GotItButtonContent are composable lambdas already; a lambda of their own keeps the three-argument
    // (RowScope) call that the wrapper's arity check would refuse.
    public static final Function3<RowScope, Composer, Integer, Unit> okButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(1005778626, false,
            (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> OkButtonContentKt.getOkButtonContent().invoke(scope, composer, changed));
    /**
     * Like okButtonContent, the inner lambda calls the getter on every invocation instead of
     * capturing its result once, and passes scope, composer and changed through unchanged.
     */
    public static final Function3<RowScope, Composer, Integer, Unit> gotItButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(4583655, false,
            (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> GotItButtonContentKt.getGotItButtonContent().invoke(scope, composer, changed));
}
