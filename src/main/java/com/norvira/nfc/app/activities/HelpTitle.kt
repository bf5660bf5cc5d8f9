/*
 * Internal composable, so only this module calls it; ComposeSingletonsHelp wraps it as the title
 * lambda of the Help top bar.
 */
package com.norvira.nfc.app.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.norvira.nfc.app.R

/**
 * Shows the help string resource as one Text at 24sp.
 */
@Composable
internal fun HelpTitle() {
    Text(
        text = stringResource(R.string.help),
        fontSize = 24.sp
    )
}
