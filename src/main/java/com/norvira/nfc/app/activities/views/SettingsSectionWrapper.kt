package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils

class SettingsSectionWrapper(
    private val nfcCustomizerScreen: NfcCustomizerScreen,
    private val changed: Int
) :
    Function2<Composer?, Int, Unit> {
    /**
     * The incoming changedFlags are ignored. SettingsSection gets the captured changed with bit 0 set, e.g. 4
     * becomes 5.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        nfcCustomizerScreen.SettingsSection(composer, ActivityUtils.updateChangedFlags(changed or 1))
    }
}
