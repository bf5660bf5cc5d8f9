/*
 * Composes activity.SwitchRow again with the captured title, checked state and onChange. Before
 * the call it ORs 0b1 into the captured changed flags and passes them through
 * ActivityUtils.updateChangedFlags.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

class SettingSwitchContent (private val activity: SettingActivity, private val title: String, private val checked: MutableState<Boolean>, private val onChange: (Boolean) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        var updatedChanged = changed
        updatedChanged = updatedChanged or 0b1
        activity.SwitchRow(title, checked, onChange, composer, ActivityUtils.updateChangedFlags(updatedChanged))
    }
}
