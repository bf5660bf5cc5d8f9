package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material.Text

internal object FeedbackTitleContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Text is emitted unless the masked bits equal 2 and skipping is true, in which case only skipToGroupEnd()
        // runs.
        if (changed and 0x0000000b != 2 || !composer.skipping) {
            Text(
                "Feedback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
