/*
 * Draws the NFC tile of the tool grid with a fixed title, the NFC icon and an OpenNfcAction that
 * starts the NFC activity.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.norvira.nfc.app.R

/**
 * Adds the NFC card to the tool grid.
 */
class NfcGridItem(private val screen: NfcCustomizerScreen) : 
    Function3<LazyGridItemScope, Composer?, Int, Unit> {
    override fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        composer: Composer?,
        i: Int
    ) {
        // Skips the rebuild only for masked flags of 0x10 with a skipping composer.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The title is literal text rather than a string resource, so it is not translated;
            // the last argument is 0x1006 here, not the 0x1000 the other tiles pass.
            screen.toolCard(
                "NFC", R.drawable.ic_nfc_icon, OpenNfcAction(screen), composer,
                0x1006
            )
        }
    }
}
