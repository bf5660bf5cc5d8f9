@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content), called with a composer.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content);
 * bit i of mask leaves parameter i at its default.
 */
fun Button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: Function3<RowScope, Composer, Int, *>,
    composer: Composer?, changed: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        Button(
            onClick = onClick,
            modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = if (mask and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
            colors = if (mask and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
            elevation = if (mask and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
            border = if (mask and 64 != 0) null else border,
            contentPadding = if (mask and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (mask and 256 != 0) null else interactionSource,
            content = content.cast<@Composable RowScope.() -> Unit>(),
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
