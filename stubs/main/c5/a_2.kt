@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Stands in for R8's c5.a_2, a merged static holder: SideEffect and the material3 and PDF viewer composables, called with a composer.
package c5

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.rajat.pdfviewer.HeaderData
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.compose.PdfRendererViewCompose
import java.io.File

object a_2 {
    /** SideEffect(effect) */
    @JvmStatic
    fun C(effect: () -> Unit, composer: Composer?) {
        val body: @Composable () -> Unit = { SideEffect(effect) }
        (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit i of mask leaves parameter i at its default */
    @JvmStatic
    fun t(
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

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content);
     * bit i of mask leaves parameter i at its default.
     */
    @JvmStatic
    fun i(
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

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, shape, containerColor, contentColor, tonalElevation,
     * scrimColor, dragHandle, windowInsets, content) (the material3 1.1 parameters; colours packed, elevation in dp);
     * bit i of mask leaves parameter i at its default.
     */
    @JvmStatic
    fun z(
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

    /**
     * PdfRendererViewCompose(modifier, url, file, uri, headers, lifecycleOwner, statusCallBack) of the Pdf-Viewer library;
     * bit i of mask leaves parameter i at its default.
     */
    @JvmStatic
    fun B(
        modifier: Modifier?, url: String?, file: File?, uri: Uri?, headers: HeaderData?, lifecycleOwner: LifecycleOwner?,
        statusCallBack: PdfRendererView.StatusCallBack?, composer: Composer?, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            PdfRendererViewCompose(
                modifier = if (mask and 1 != 0) Modifier else modifier ?: Modifier,
                url = if (mask and 2 != 0) null else url,
                file = if (mask and 4 != 0) null else file,
                uri = if (mask and 8 != 0) null else uri,
                headers = if (mask and 16 != 0 || headers == null) HeaderData() else headers,
                lifecycleOwner = if (mask and 32 != 0 || lifecycleOwner == null) LocalLifecycleOwner.current else lifecycleOwner,
                statusCallBack = if (mask and 64 != 0) null else statusCallBack,
            )
        }
        (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
    }
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
