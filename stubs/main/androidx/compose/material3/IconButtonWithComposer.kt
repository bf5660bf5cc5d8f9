@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content), called with a composer.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit i of mask leaves parameter i at its default */
fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: Function2<Composer, Int, *>, composer: Composer?, changed: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        IconButton(
            onClick = onClick,
            modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            colors = if (mask and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (mask and 16 != 0) null else interactionSource,
            content = content.cast<@Composable () -> Unit>(),
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
