/*
 * Label for a button row, read from the got_it string resource so it follows the app language.
 */
package com.norvira.nfc.app.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norvira.nfc.app.R

internal val GotItButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.got_it))
}
