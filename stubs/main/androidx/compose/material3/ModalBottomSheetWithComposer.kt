@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of material3 ModalBottomSheet (its 1.1 parameters), called with a composer.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * ModalBottomSheet(onDismissRequest, modifier, sheetState, shape, containerColor, contentColor, tonalElevation,
 * scrimColor, dragHandle, windowInsets, content) (the material3 1.1 parameters; colours packed, elevation in dp);
 * bit i of mask leaves parameter i at its default.
 */
fun ModalBottomSheet(
    onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState?, shape: Shape?, containerColor: Long,
    contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Function2<Composer, Int, *>?,
    windowInsets: WindowInsets?, content: Function3<ColumnScope, Composer, Int, *>,
    composer: Composer?, changed: Int, changed1: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        val container = if (mask and 16 != 0) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
        val insets = if (mask and 512 != 0 || windowInsets == null) BottomSheetDefaults.windowInsets else windowInsets
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
            sheetState = if (mask and 4 != 0 || sheetState == null) rememberModalBottomSheetState() else sheetState,
            shape = if (mask and 8 != 0 || shape == null) BottomSheetDefaults.ExpandedShape else shape,
            containerColor = container,
            contentColor = if (mask and 32 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation = if (mask and 64 != 0) BottomSheetDefaults.Elevation else tonalElevation.dp,
            scrimColor = if (mask and 128 != 0) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
            dragHandle = if (mask and 256 != 0) ({ BottomSheetDefaults.DragHandle() }) else dragHandle.cast<(@Composable () -> Unit)?>(),
            contentWindowInsets = { insets },
            content = content.cast<@Composable ColumnScope.() -> Unit>(),
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
