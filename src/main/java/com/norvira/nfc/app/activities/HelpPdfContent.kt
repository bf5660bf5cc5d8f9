@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.norvira.nfc.app.activities

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.foundation.layout.padding
import com.rajat.pdfviewer.compose.PdfRendererViewCompose

/**
 * Help screen body: copies the bundled help PDF into the cache, then shows that file inside the
 * scaffold padding.
 */
class HelpPdfContent(
    private val activity: HelpActivity
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var flags: Int = changed
        // When the caller left the 0xe bits at zero, they are filled in from changed(innerPadding). For
        // example, changed 0 becomes 0x4 if changed(innerPadding) is true, otherwise 0x2.
        if ((changed and 0xe) == 0x0) {
            if (composer.changed(innerPadding)) {
                flags = changed or 0x4
            } else {
                flags = changed or 0x2
            }
        }
        // An early return is possible only when flags and 0x5B equal 0x12. For example, changed
        // 0x10 with changed(innerPadding) false gives 0x12.
        if ((flags and 0x5B) == 0x12) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val locale = Locale.getDefault()
        // Only the language "zh" gets the Chinese file; every other locale falls back to English.
        val pdfFileName = if (locale.language == "zh") {
            "pdfs/help_cn.pdf"
        } else {
            "pdfs/help_en.pdf"
        }
        val context: Context = activity
        // The cache path mirrors the asset path, so the "pdfs" subdirectory must exist before
        // writing.
        val pdfFile = File(context.cacheDir, pdfFileName)

        // True for both names. The mkdirs result is ignored, so a failure only shows when
        // FileOutputStream fails.
        if (pdfFileName.contains("/")) {
            pdfFile.parentFile.mkdirs()
        }

        // Copy the bundled PDF asset into the cache so the viewer can open it as a file
        val inputStream: InputStream? = context.assets.open(pdfFileName)
        var outputStream: FileOutputStream? = null
        // FileOutputStream truncates an existing file, so each uncached run rewrites the whole
        // copy.
        try {
            outputStream = FileOutputStream(pdfFile)
            val buffer = ByteArray(1024)
            while (true) {
                // The file is copied in 1024-byte reads, writing only the count returned. For
                // example, 2500 bytes are copied as 1024, 1024, then 452, until read returns -1.
                val read = inputStream!!.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
        } finally {
            // The nested finally still closes the output when closing the input throws.
            try {
                inputStream?.close()
            } finally {
                outputStream?.close()
            }
        }

        val pdfModifier = Modifier.padding(innerPadding)
        val lifecycleOwnerLocal = LocalLifecycleOwner
        // The cached file, not the asset, is passed to PdfRendererViewCompose, together with the LifecycleOwner read
        // from the composition.
        PdfRendererViewCompose(
            pdfModifier, null, pdfFile, null, null,
            composer.consume(lifecycleOwnerLocal) as LifecycleOwner, null, composer, 262656, 90,
        )
    }
}
