@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of the material (M2) TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation), called with a composer.
package androidx.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation); colours packed, elevation in dp, bit i of mask leaves parameter i at its default */
fun TopAppBar(
    title: Function2<Composer, Int, *>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, *>?,
    actions: Function3<RowScope, Composer, Int, *>?, backgroundColor: Long, contentColor: Long, elevation: Float,
    composer: Composer?, changed: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        val background = if (mask and 16 != 0) MaterialTheme.colors.primarySurface else Color(backgroundColor.toULong())
        TopAppBar(
            title = title.cast<@Composable () -> Unit>(),
            modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
            navigationIcon = if (mask and 4 != 0) null else navigationIcon.cast<(@Composable () -> Unit)?>(),
            actions = if (mask and 8 != 0 || actions == null) ({}) else actions.cast<@Composable RowScope.() -> Unit>(),
            backgroundColor = background,
            contentColor = if (mask and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            elevation = if (mask and 64 != 0) AppBarDefaults.TopAppBarElevation else elevation.dp,
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
