/*
 * Draws the Bluetooth tile of the tool grid by passing the screen's toolCard a localized title,
 * the Bluetooth icon and an OpenBleAction bound to the same screen.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.norvira.nfc.app.R

/**
 * Adds the Bluetooth card to the tool grid.
 */
class BluetoothGridItem(private val screen: NfcCustomizerScreen) : 
    Function3<LazyGridItemScope, Composer?, Int, Unit> {
    override fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        composer: Composer?,
        i: Int
    ) {
        // With masked flags of 0x10 and a skipping composer the card is left as it is; any other
        // flags rebuild it.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new OpenBleAction is created on each rebuild, and clicking it starts the Bluetooth
            // activity only when the screen has a context.
            screen.toolCard(
                stringResource(R.string.bluetooth_interface, composer),
                R.drawable.ic_bluetooth_icon, OpenBleAction(screen), composer, 0x1000
            )
        }
    }
}
