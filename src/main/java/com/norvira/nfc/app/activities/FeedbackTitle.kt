package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

/**
 * Fixed title text; it skips redrawing when changed & 0xb == 2 and the composer allows it.
 */
object FeedbackTitle : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            Text("Feedback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
