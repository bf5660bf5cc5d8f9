/*
 * Content for a button row showing a literal "OK", which is not taken from string resources.
 */
package com.norvira.nfc.app.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val OkButtonContent: @Composable RowScope.() -> Unit = {
    Text("OK")
}
