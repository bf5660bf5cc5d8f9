/*
 * Shows the confirm label for a button laid out in a row. Unless the composer may skip, it puts a
 * Text with the confirm string resource into the composer it was given. The row scope argument is
 * not used.
 */
package com.norvira.nfc.app.activities.interfaces

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.norvira.nfc.app.R

internal object ConfirmButtonLambda : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(button: RowScope, composer: Composer, value: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((value and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val label: @Composable () -> Unit = {
            Text(text = stringResource(R.string.confirm))
        }
        // The label is called in its Composer-and-flag form, so its Text is emitted into this
        // composer.
        @Suppress("UNCHECKED_CAST")
        (label as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
