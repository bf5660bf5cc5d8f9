// Stands in for R8's androidx.compose.ui.draw.h_2 (ClipKt and ShadowKt): b = clip(shape), h = shadow(elevation, shape).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object h_2 {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.shadow(elevation, shape); bit 1 of mask defaults the shape, clip and colours are always defaulted */
    @JvmStatic
    fun h(modifier: Modifier, elevation: Float, shape: Shape?, mask: Int): Modifier =
        modifier.shadow(elevation.dp, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}
