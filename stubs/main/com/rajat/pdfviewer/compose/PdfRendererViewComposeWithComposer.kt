/*
 * Ignores changed, which the library's compiled function reads to learn which arguments are known
 * unchanged.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of the Pdf-Viewer library's PdfRendererViewCompose(modifier, url, file, uri, headers, lifecycleOwner, statusCallBack), called with a composer.
package com.rajat.pdfviewer.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.rajat.pdfviewer.HeaderData
import com.rajat.pdfviewer.PdfRendererView
import java.io.File

/**
 * PdfRendererViewCompose(modifier, url, file, uri, headers, lifecycleOwner, statusCallBack) of the Pdf-Viewer library;
 * bit i of mask leaves parameter i at its default.
 */
fun PdfRendererViewCompose(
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
