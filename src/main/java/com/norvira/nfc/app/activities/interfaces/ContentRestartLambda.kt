/*
 * Calls renderContent again, ignoring the flags it is given. It passes the stored changed flags,
 * with the low bit set, through ActivityUtils.updateChangedFlags.
 */
package com.norvira.nfc.app.activities.interfaces

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils

internal class ContentRestartLambda(
    private val activity: BleActivity,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, value: Int) {
        activity.renderContent(composer, ActivityUtils.updateChangedFlags(changed or 1))
    }
}
