/*
 * Each call composes only the web view host again; bit 0 is forced on the captured flags first, so
 * 0 goes on as 1.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils.updateChangedFlags

/**
 * This restarts host.Content with the captured flags, ignoring those passed on restart.
 */
class WebViewHostRestartLambda(
    private val host: WebViewHost,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        host.Content(composer, updateChangedFlags(changed or 1))
    }
}
