package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.norvira.nfc.app.R
import androidx.compose.ui.res.stringResource

class SettingsItemLambda(private val nfcCustomizerScreen: NfcCustomizerScreen) :
    Function3<LazyGridItemScope, Composer?, Int, Unit> {
    override fun invoke(itemScope: LazyGridItemScope, composer: Composer?, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6. The body is skipped when only bit 4 of those is set (e.g. 16
        // or 48) and skipping is true.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // itemScope is unused. The row shows the settings string and icon, and tapping it opens
        // SettingActivity.
        nfcCustomizerScreen.toolCard(
            stringResource(R.string.settings, composer),
            R.drawable.ic_setting_icon,
            OpenSettingsAction(nfcCustomizerScreen),
            composer,
            0x1000
        )
    }
}
