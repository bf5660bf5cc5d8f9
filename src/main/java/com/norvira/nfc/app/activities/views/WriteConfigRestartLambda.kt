/*
 * Restart-style callback for the write view's config section: each call reruns writeConfigContent
 * for that section alone, on the view captured at creation, passing the composer on even when
 * null.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils

class WriteConfigRestartLambda(
    private val nfcWriteView: NfcWriteView,
    private val changed: Int
) :
    Function2<Composer?, Int, Unit> {
    /**
     * The incoming changedFlags are ignored. The captured changed always has bit 0 set before
     * updateChangedFlags, e.g. 6 becomes 7.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        nfcWriteView.writeConfigContent(composer, ActivityUtils.updateChangedFlags(changed or 1))
    }
}
