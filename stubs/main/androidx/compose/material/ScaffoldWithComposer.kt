/*
 * Rebuilds the Scaffold call inside a composable body and runs that body on the given composer;
 * the compiled Scaffold reads changed and changed1 to learn which arguments the caller already
 * knows are unchanged, but this stub ignores both.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of the material (M2) Scaffold with its 18 parameters, called with a composer.
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
 * drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
 * content); colours packed, elevation in dp, bit i of mask leaves parameter i at its default.
 */
fun Scaffold(
    modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Function2<Composer, Int, *>?,
    bottomBar: Function2<Composer, Int, *>?, snackbarHost: Function3<SnackbarHostState, Composer, Int, *>?,
    floatingActionButton: Function2<Composer, Int, *>?, floatingActionButtonPosition: Int,
    isFloatingActionButtonDocked: Boolean, drawerContent: Function3<ColumnScope, Composer, Int, *>?,
    drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float, drawerBackgroundColor: Long,
    drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
    content: Function3<PaddingValues, Composer, Int, *>, composer: Composer?, changed: Int, changed1: Int, mask: Int,
) {
    // The body is invoked with a changed value of 0, which marks no argument as known unchanged,
    // so the Scaffold called inside decides on skipping from its own checks and not from flags the
    // caller passed.
    val body: @Composable () -> Unit = {
        val drawerBackground = if (mask.d(12)) MaterialTheme.colors.surface else Color(drawerBackgroundColor.toULong())
        val background = if (mask.d(15)) MaterialTheme.colors.background else Color(backgroundColor.toULong())
        Scaffold(
            modifier = if (mask.d(0)) Modifier else modifier ?: Modifier,
            scaffoldState = if (mask.d(1) || scaffoldState == null) rememberScaffoldState() else scaffoldState,
            topBar = if (mask.d(2) || topBar == null) ({}) else topBar.cast<@Composable () -> Unit>(),
            bottomBar = if (mask.d(3) || bottomBar == null) ({}) else bottomBar.cast<@Composable () -> Unit>(),
            snackbarHost = if (mask.d(4) || snackbarHost == null) ({ SnackbarHost(it) }) else snackbarHost.cast<@Composable (SnackbarHostState) -> Unit>(),
            floatingActionButton = if (mask.d(5) || floatingActionButton == null) ({}) else floatingActionButton.cast<@Composable () -> Unit>(),
            floatingActionButtonPosition = if (mask.d(6)) FabPosition.End else listOf(FabPosition.Center, FabPosition.End)[floatingActionButtonPosition],
            isFloatingActionButtonDocked = if (mask.d(7)) false else isFloatingActionButtonDocked,
            drawerContent = if (mask.d(8)) null else drawerContent.cast<(@Composable ColumnScope.() -> Unit)?>(),
            drawerGesturesEnabled = if (mask.d(9)) true else drawerGesturesEnabled,
            drawerShape = if (mask.d(10) || drawerShape == null) MaterialTheme.shapes.large else drawerShape,
            drawerElevation = if (mask.d(11)) DrawerDefaults.Elevation else drawerElevation.dp,
            drawerBackgroundColor = drawerBackground,
            drawerContentColor = if (mask.d(13)) contentColorFor(drawerBackground) else Color(drawerContentColor.toULong()),
            drawerScrimColor = if (mask.d(14)) DrawerDefaults.scrimColor else Color(drawerScrimColor.toULong()),
            backgroundColor = background,
            contentColor = if (mask.d(16)) contentColorFor(background) else Color(contentColor.toULong()),
            content = content.cast<@Composable (PaddingValues) -> Unit>(),
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

private fun Int.d(bit: Int): Boolean = this and (1 shl bit) != 0

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
