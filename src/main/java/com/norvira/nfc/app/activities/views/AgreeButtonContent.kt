/*
 * Supplies a button's row content that shows the agree string resource as Text, unless the
 * composer lets this group be skipped.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.norvira.nfc.app.R
import androidx.compose.material3.Text

object AgreeButtonContent : 
    Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        i: Int
    ) {
        // Skips only when the flags masked with 0x51 equal 0x10 and the composer is skipping; for
        // example 0x11 masks to 0x11, so the label renders.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                stringResource(R.string.agree, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        }
    }
}
