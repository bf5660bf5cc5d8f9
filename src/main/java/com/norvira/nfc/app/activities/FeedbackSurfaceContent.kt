/*
 * Builds the feedback screen's top bar: a TopAppBar with the shared title, a white background with
 * a zero shadow, and a navigation slot filled by FeedbackColumnContent, whose button finishes the
 * activity.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.material.TopAppBar

class FeedbackSurfaceContent(private val activity: FeedbackActivity) : Function2<Composer?, Int, Unit>  {
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            // The same packed white value feeds both the background modifier and the bar's color
            // argument.
            val color = Color.White.value.toLong()
            val modifier = Modifier.background(Color(color.toULong())).shadow(0.dp)
            TopAppBar(ComposeSingletonsFeedback.title, modifier, composableLambda(composer!!, 1947862005, true, FeedbackColumnContent(activity)), null, color, 0L, 0.0f, composer, 1597878, 40)
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
