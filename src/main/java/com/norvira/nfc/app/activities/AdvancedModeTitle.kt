/*
 * Fixed title text for the advanced screen. It is a literal rather than a string resource, so it
 * does not change with the app language.
 */
package com.norvira.nfc.app.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val AdvancedModeTitle: @Composable () -> Unit = {
    Text(
        text = "Advanced Mode",
        color = Color(0xFF1A1A1A),
        fontSize = 24.sp
    )
}
