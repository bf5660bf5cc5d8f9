/*
 * Wraps AppTheme's arguments in a (Composer, Int) -> Unit object, so the same theme call can be
 * repeated with unchanged arguments.
 */
package com.norvira.nfc.app.ui.theme

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils

// re-invokes AppTheme with the captured arguments when its scope restarts
class AppThemeContent(private val darkTheme: Boolean,
    private val dynamicColor: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused; the stored changedFlags get bit 1 set before
        // updateChangedFlags.
        AppTheme(darkTheme = darkTheme, dynamicColor = dynamicColor, content = content, composer, ActivityUtils.updateChangedFlags(changedFlags.or(1)), defaultFlags)
    }

}
