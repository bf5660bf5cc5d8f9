/*
 * Defines the six theme colours as packed Compose colour values built from ARGB literals;
 * AppThemeKt uses them in its fixed light and dark schemes.
 */
package com.norvira.nfc.app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    public static final long Primary = ColorKt.Color(4291869951L);
    public static final long Secondary = ColorKt.Color(4291609308L);
    public static final long Tertiary = ColorKt.Color(4293900488L);
    public static final long PrimaryLight = ColorKt.Color(4284895396L);
    public static final long SecondaryLight = ColorKt.Color(4284636017L);
    public static final long TertiaryLight = ColorKt.Color(4286403168L);

    // Further colours are built here without being stored
    static {
        ColorKt.Color(4293410854L);
        ColorKt.Color(4278868471L);
        // This literal is an int rather than a long, so it goes through the int overload of Color.
        ColorKt.Color(856316407);
    }
}
