// Stands in for the platform's PdfRenderer under Robolectric, which has no PDF engine (PDFium): the page count is the
// document's /Count, every page is A4 at 72 dpi (595 x 842) and renders blank (white).
package com.norvira.nfc.app

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private var pages = 0
    private var input: ParcelFileDescriptor? = null

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        pages = Regex("/Type\\s*/Pages\\b[^>]*/Count\\s+(\\d+)").find(text)!!.groupValues[1].toInt()
    }

    @Implementation
    protected fun getPageCount(): Int = pages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter(PdfRenderer::class.java, renderer), ClassParameter(Int::class.javaPrimitiveType, index))

    @Implementation
    protected fun close() = input!!.close()

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {}

        @Implementation
        protected fun getWidth(): Int = 595

        @Implementation
        protected fun getHeight(): Int = 842

        // clip, transform and renderMode are ignored and the whole bitmap turns white, while
        // PdfRenderer honours all three.
        @Implementation
        protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, renderMode: Int) = destination.eraseColor(Color.WHITE)

        @Implementation
        protected fun close() {}
    }
}
