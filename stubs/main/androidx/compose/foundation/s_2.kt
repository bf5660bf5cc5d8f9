// Stands in for R8's androidx.compose.foundation.s_2 (BackgroundKt and ScrollKt): d = background(color), n = verticalScroll(state).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object s_2 {
    /** Modifier.background(color) */
    @JvmStatic
    fun d(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** Modifier.verticalScroll(state) */
    @JvmStatic
    fun n(state: ScrollState): Modifier = Modifier.verticalScroll(state)
}
