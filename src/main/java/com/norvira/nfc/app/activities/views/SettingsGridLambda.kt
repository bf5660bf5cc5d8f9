/*
 * Fills a lazy grid with tool tiles: when invoked with a LazyGridScope, it adds one item per tile,
 * and every tile's block gets the same NfcCustomizerScreen. The Settings tile is drawn by
 * SettingsItemLambda, whose card click runs OpenSettingsAction.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.item
import androidx.compose.runtime.internal.composableLambdaInstance

class SettingsGridLambda(private val nfcCustomizerScreen: NfcCustomizerScreen) :
    Function1<LazyGridScope, Unit> {
    /**
     * Adds four items in this order: NFC, Bluetooth, Help, Settings. Each is wrapped by composableLambdaInstance with
     * its own fixed integer key and true.
     */
    override fun invoke(gridScope: LazyGridScope) {
        // Tiles appear in call order, so moving one of these calls moves that tile in the grid;
        // each fixed key stays with its block.
        gridScope.item(
            composableLambdaInstance(
                -1542727289,
                true,
                NfcGridItem(nfcCustomizerScreen)
            )
        )
        gridScope.item(
            composableLambdaInstance(
                -1998241538,
                true,
                BluetoothGridItem(nfcCustomizerScreen)
            )
        )
        gridScope.item(
            composableLambdaInstance(
                -2111852033,
                true,
                HelpGridItem(nfcCustomizerScreen)
            )
        )
        gridScope.item(
            composableLambdaInstance(
                2069504768,
                true,
                SettingsItemLambda(nfcCustomizerScreen)
            )
        )
    }
}
