/*
 * Replays a HelpContent call on activity with the captured name, modifier and defaultBits, OR-ing
 * 0x1 into the captured changed value before ActivityUtils.updateChangedFlags.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class HelpActivityComposable(
    private val activity: HelpActivity,
    private val name: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        activity.HelpContent(name, modifier, composer, ActivityUtils.updateChangedFlags(changed or 0x1), defaultBits)
    }
}
