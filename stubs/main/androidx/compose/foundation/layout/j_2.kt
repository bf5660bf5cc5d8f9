// Stands in for R8's androidx.compose.foundation.layout.j_2 (Arrangement): a = Start, c = Top, f = SpaceEvenly, g = spacedBy.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object j_2 {
    /** Arrangement.Start */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    /** Arrangement.Top */
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /** Arrangement.SpaceEvenly (the field after Start, End, Top, Bottom and Center in Arrangement's order) */
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
