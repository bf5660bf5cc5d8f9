@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
// Stands in for R8's androidx.compose.foundation.layout.p2_2 (SizeKt): fillMax* and height, sizes in dp as Float.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object p2_2 {
    /** FillWholeMaxSize, the element of Modifier.fillMaxSize() */
    @JvmField val c: FillElement = FillElement.size(1f)

    /** Modifier.fillMaxHeight(fraction) */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** Modifier.fillMaxHeight() */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** Modifier.fillMaxSize() */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.fillMaxWidth() */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.height(height.dp) */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
