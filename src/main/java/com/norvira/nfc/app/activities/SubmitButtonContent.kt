/*
 * Supplies row-scoped slot content, such as a button label, as one shared object with no state: a
 * single "Submit" text at 16 sp.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

object SubmitButtonContent: Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The row scope is never read, and when the composer can skip, the text is not emitted
        // again.
        if ((changed and 81) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("Submit", null, 0L, 16.sp.packedValue, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 3078, 0, 131062)
    }
}
