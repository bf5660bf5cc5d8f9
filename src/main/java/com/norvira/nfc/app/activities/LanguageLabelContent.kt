package com.norvira.nfc.app.activities

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norvira.nfc.app.R

/**
 * Text here comes from material, not material3 like the other labels. The title follows the app's
 * language (R.string.language), like the Settings and Help titles.
 */
internal val LanguageLabelContent: @Composable () -> Unit = {
    Text(stringResource(R.string.language))
}
