/*
 * Defines a Material 3 Typography that overrides only bodyLarge, as 16 sp default-family text with
 * 24 sp line height; all other styles keep the library defaults.
 */
package com.norvira.nfc.app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily

val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily =  FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
    )
)
