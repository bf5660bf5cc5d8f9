/*
 * Draws a full-size Material 3 Scaffold for the feedback activity, with FeedbackSurfaceContent in
 * the top-bar slot and FeedbackScaffoldBody as the body, both built for the same activity.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.material3.Scaffold

class FeedbackScaffoldContent(private val activity: FeedbackActivity): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the composer reports it can skip, this jumps to the group end and keeps the last
        // output instead of emitting the Scaffold again.
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Scaffold(
            Modifier.fillMaxSize(),
            composableLambda(composer, 115516923, true, FeedbackSurfaceContent(activity)),
            null, null, null, 0, 0L, 0L, null,
            composableLambda(composer, -861198842, true, FeedbackScaffoldBody(activity)),
            composer, 805306422, 508
        )
    }
}
