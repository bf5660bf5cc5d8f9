/*
 * Draws the same cancel label as CancelButtonContent, dark 16sp text from the cancel string, but
 * passes the text positionally rather than by name.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.norvira.nfc.app.R

object CancelButtonVariantContent : 
    Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        i: Int
    ) {
        // Masked flags of 0x10 with a skipping composer keep the previous label; otherwise it is
        // drawn again.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label: @Composable () -> Unit = {
            Text(
                stringResource(R.string.cancel, composer), color = Color(0xFF1A1A1A),
                fontSize = 16.sp
            )
            }
            // Invokes the composable lambda through its Function2 form with the current composer
            // and a zero Int.
            @Suppress("UNCHECKED_CAST")
            (label as Function2<Composer?, Int, Unit>).invoke(composer, 0)
        }
    }
}
