package com.norvira.nfc.app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.g_2
import androidx.compose.ui.text.font.p_2
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.i1
import kotlin.jvm.internal.j1

/**
 * Only bodyLarge is set here. A line height of 24 over a size of 16 gives 1.5 spacing.
 */
val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily =  g_2.a,
        fontWeight = p_2.p,
        fontSize = 16.j1,
        lineHeight = 24.j1,
        letterSpacing = 0.5.i1,
    )
)
