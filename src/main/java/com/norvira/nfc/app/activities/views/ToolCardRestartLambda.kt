/*
 * Restart-style callback for one tool card of NfcCustomizerScreen: it keeps that card's arguments
 * so toolCard can run again for it alone; each card has its own instance and captured values.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils.updateChangedFlags

/**
 * Recomposes one card in the tool grid.
 */
class ToolCardRestartLambda(
    private val screen: NfcCustomizerScreen,
    private val title: String,
    private val icon: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The same title, icon and click handler captured at creation are reused; only the flags gain
     * bit 0.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        screen.toolCard(title, icon, onClick, composer, updateChangedFlags(changed or 1))
    }

}
