package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.m0_2
import androidx.compose.runtime.internal.e_2

class SettingsGridLambda(private val nfcCustomizerScreen: NfcCustomizerScreen) :
    kotlin.jvm.internal.Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    /**
     * Adds four items in this order: NFC, Bluetooth, Help, Settings. Each is wrapped by e_2 with
     * its own fixed integer key and true.
     */
    override fun invoke(gridScope: LazyGridScope) {
        m0_2.a(
            gridScope,
            e_2(
                -1542727289,
                NfcGridItem(nfcCustomizerScreen),
                true
            )
        )
        m0_2.a(
            gridScope,
            e_2(
                -1998241538,
                BluetoothGridItem(nfcCustomizerScreen),
                true
            )
        )
        m0_2.a(
            gridScope,
            e_2(
                -2111852033,
                HelpGridItem(nfcCustomizerScreen),
                true
            )
        )
        m0_2.a(
            gridScope,
            e_2(
                2069504768,
                SettingsItemLambda(nfcCustomizerScreen),
                true
            )
        )
    }
}
