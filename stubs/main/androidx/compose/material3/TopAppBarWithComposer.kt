/*
 * Unlike the compiled TopAppBar, this ignores changed and never passes scrollBehavior, so that
 * always stays at its default of null.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of material3 TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors), called with a composer.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors); bit i of mask leaves parameter i at its default */
fun TopAppBar(
    title: Function2<Composer, Int, *>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, *>?,
    actions: Function3<RowScope, Composer, Int, *>?, windowInsets: WindowInsets?, colors: TopAppBarColors?,
    composer: Composer?, changed: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        TopAppBar(
            title = title.cast<@Composable () -> Unit>(),
            modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
            navigationIcon = if (mask and 4 != 0 || navigationIcon == null) ({}) else navigationIcon.cast<@Composable () -> Unit>(),
            actions = if (mask and 8 != 0 || actions == null) ({}) else actions.cast<@Composable RowScope.() -> Unit>(),
            windowInsets = if (mask and 16 != 0 || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
            colors = if (mask and 32 != 0 || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
