package com.norvira.nfc.app.ui.theme

import androidx.compose.material3.i8
import androidx.compose.ui.text.e0_2
import androidx.compose.ui.text.font.g_2
import androidx.compose.ui.text.font.p_2
import kotlin.jvm.internal.i_2

/**
 * Only bodyLarge is set here. A line height of 24 over a size of 16 gives 1.5 spacing.
 */
val typography = i8(
    bodyLarge = e0_2(
        fontFamily =  g_2.a,
        fontWeight = p_2.p,
        fontSize = i_2.j1(16),
        lineHeight = i_2.j1(24),
        letterSpacing = i_2.i1(0.5),
    )
)
