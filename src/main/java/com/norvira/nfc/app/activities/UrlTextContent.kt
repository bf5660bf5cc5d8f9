/*
 * A plain, unstyled "URL" label; the text is a literal, not a resource.
 */
package com.norvira.nfc.app.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UrlTextContent: @Composable () -> Unit = {
    Text("URL")
}
