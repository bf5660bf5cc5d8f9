package com.norvira.nfc.app.ui.theme;

import androidx.compose.ui.graphics.a0_2;

/**
 * Primary, Secondary and Tertiary feed DarkColorScheme; the Light variants feed LightColorScheme.
 */
public abstract class ThemeColors {
    public static final long Primary = a0_2.c(4291869951L);
    public static final long Secondary = a0_2.c(4291609308L);
    public static final long Tertiary = a0_2.c(4293900488L);
    public static final long PrimaryLight = a0_2.c(4284895396L);
    public static final long SecondaryLight = a0_2.c(4284636017L);
    public static final long TertiaryLight = a0_2.c(4286403168L);

    // Further colours are built here without being stored
    static {
        a0_2.c(4293410854L);
        a0_2.c(4278868471L);
        a0_2.b(856316407);
    }
}
