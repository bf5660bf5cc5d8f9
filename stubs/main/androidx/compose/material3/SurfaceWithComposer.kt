/*
 * Unlike the compiled Surface, which reads changed to learn which arguments are known unchanged,
 * this one ignores changed.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of material3 Surface(modifier, shape, color, contentColor, tonalElevation, content), called with a composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Surface(modifier, shape, color, contentColor, tonalElevation, content), colours packed, elevation in dp;
 * bit i of mask leaves parameter i at its default (shadowElevation and border, bits 5 and 6, always are).
 */
fun Surface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, content: Function2<Composer, Int, *>, composer: Composer?, changed: Int, mask: Int) {
    val body: @Composable () -> Unit = {
        val surfaceColor = if (mask and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (mask and 1 != 0) Modifier else modifier ?: Modifier,
            shape = if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if (mask and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (mask and 16 != 0) 0.dp else tonalElevation.dp,
            content = content.cast<@Composable () -> Unit>(),
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
