/*
 * Wraps the help screen in the app theme and a full-size surface, then draws the activity's
 * HelpContent inside it, always passing the literal "Android".
 */
package com.norvira.nfc.app.activities

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvira.nfc.app.ui.theme.AppTheme

internal class HelpThemeContent(
    private val activity: HelpActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                activity.HelpContent("Android")
            }
        }
    }
}
