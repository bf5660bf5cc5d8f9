/*
 * Composes activity.SettingRow again with the captured title, subtitle, icon and onClick. Before
 * the call it ORs 0b1 into the captured changed flags and passes the result through
 * ActivityUtils.updateChangedFlags.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer

class SettingItemRowContent (private val activity: SettingActivity, private val title: String, private val subTitle: String, private val icon: Int?, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        var updatedChanged = changed
        updatedChanged = updatedChanged or 0b1
        activity.SettingRow(title, subTitle, icon, onClick, composer, ActivityUtils.updateChangedFlags(updatedChanged))
    }
}
