package com.norvira.nfc.app.activities;

import androidx.compose.runtime.internal.e_2;

/**
 * Each field is created once when the class loads and is shared by every caller.
 */
public abstract class ComposeSingletonsZ {
    public static final e_2 lambda$1 = new e_2(1399321783, FeedbackTitleContent.INSTANCE, false);
    public static final e_2 lambda$2 = new e_2(-1093451564, BackButtonContent.INSTANCE, false);
    public static final e_2 lambda$3 = new e_2(472686370, WhoAreYouTitle.INSTANCE, false);
    public static final e_2 lambda$4 = new e_2(-1919403381, ContactEmailLabel.INSTANCE, false);
    public static final e_2 lambda$5 = new e_2(552376652, ExampleEmailText.INSTANCE, false);
    public static final e_2 lambda$6 = new e_2(2069929386, FeedbackTitle.INSTANCE, false);
    public static final e_2 lambda$7 = new e_2(-1328459862, SubmitButtonContent.INSTANCE, false);
}
