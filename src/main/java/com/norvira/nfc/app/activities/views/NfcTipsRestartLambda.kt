/*
 * Restart-style callback for the write view's NFC tips section: each call reruns showNfcTips on
 * the view captured at creation. The composer may be null, as the type allows, and is passed on
 * unchanged.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils

class NfcTipsRestartLambda(
    private val nfcWriteView: NfcWriteView,
    private val changed: Int
) :
    Function2<Composer?, Int, Unit> {
    /**
     * The incoming changedFlags are ignored. showNfcTips gets the captured changed with bit 0 set, e.g. 0
     * becomes 1.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        nfcWriteView.showNfcTips(composer, ActivityUtils.updateChangedFlags(changed or 1))
    }
}
