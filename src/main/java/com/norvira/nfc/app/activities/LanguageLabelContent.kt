package com.norvira.nfc.app.activities

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Text here comes from material, not material3 like the other labels.
 */
internal val LanguageLabelContent: @Composable () -> Unit = {
    Text("Language")
}
