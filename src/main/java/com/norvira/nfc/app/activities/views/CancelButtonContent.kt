/*
 * Renders the cancel button's label as dark 16sp text from the cancel string resource, wrapping
 * the Text call in a local composable lambda that is invoked straight away.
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

/**
 * Renders the cancel button label.
 */
object CancelButtonContent : 
    Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        i: Int
    ) {
        // Same skip rule as the other slots: masked flags of 0x10 plus a skipping composer leave
        // the label as it is.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Alpha byte FF in 0xFF1A1A1A makes the text fully opaque.
            val label: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.cancel, composer), color = Color(0xFF1A1A1A),
                fontSize = 16.sp
            )
            }
            // Calls the lambda through its Function2 form so the current composer and a zero Int
            // are passed in directly.
            @Suppress("UNCHECKED_CAST")
            (label as Function2<Composer?, Int, Unit>).invoke(composer, 0)
        }
    }
}
