/*
 * Unlike the compiled Scaffold, which reads changed to learn which arguments are already known
 * unchanged, this one ignores changed and calls the public Scaffold with the composer it is given.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ...), called with a composer.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
 * containerColor, contentColor, contentWindowInsets, content); colours packed, bit i of mask leaves parameter i
 * at its default.
 */
fun Scaffold(
    modifier: Modifier?, topBar: Function2<Composer, Int, *>?, bottomBar: Function2<Composer, Int, *>?,
    snackbarHost: Function2<Composer, Int, *>?, floatingActionButton: Function2<Composer, Int, *>?,
    floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
    content: Function3<PaddingValues, Composer, Int, *>, composer: Composer?, changed: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        val container = if (mask and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        Scaffold(
            modifier = if (mask and 1 != 0) Modifier else modifier ?: Modifier,
            topBar = if (mask and 2 != 0 || topBar == null) ({}) else topBar.cast<@Composable () -> Unit>(),
            bottomBar = if (mask and 4 != 0 || bottomBar == null) ({}) else bottomBar.cast<@Composable () -> Unit>(),
            snackbarHost = if (mask and 8 != 0 || snackbarHost == null) ({}) else snackbarHost.cast<@Composable () -> Unit>(),
            floatingActionButton = if (mask and 16 != 0 || floatingActionButton == null) ({}) else floatingActionButton.cast<@Composable () -> Unit>(),
            floatingActionButtonPosition = if (mask and 32 != 0) FabPosition.End else listOf(FabPosition.Start, FabPosition.End, FabPosition.Center, FabPosition.EndOverlay)[floatingActionButtonPosition],
            containerColor = container,
            contentColor = if (mask and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (mask and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            content = content.cast<@Composable (PaddingValues) -> Unit>(),
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
