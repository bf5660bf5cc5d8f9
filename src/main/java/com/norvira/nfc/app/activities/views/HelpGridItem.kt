/*
 * Draws the help tile of the tool grid, handing toolCard a localized title, the help icon and an
 * OpenHelpAction that starts the help activity.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.norvira.nfc.app.R

/**
 * Adds the help card to the tool grid.
 */
class HelpGridItem(private val screen: NfcCustomizerScreen) : 
    Function3<LazyGridItemScope, Composer?, Int, Unit> {
    override fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        composer: Composer?,
        i: Int
    ) {
        // Masked flags of 0x10 with a skipping composer leave the card unchanged; any other value
        // rebuilds it.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The action is bound to the same screen so it can use that screen's context.
            screen.toolCard(
                stringResource(R.string.help, composer), R.drawable.ic_help_icon,
                OpenHelpAction(screen), composer, 0x1000
            )
        }
    }
}
