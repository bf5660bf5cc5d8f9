/*
 * Opens the help screen with PDF rendering shadowed. It checks the title, checks that the bundled
 * help PDF is copied byte for byte into the cache, and checks that the viewer shows one page whose
 * centre pixel is white. It also checks that back finishes the screen.
 */
package com.norvira.nfc.app

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.norvira.nfc.app.activities.HelpActivity
import com.rajat.pdfviewer.PdfRendererView
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class HelpScreenTest {
    /**
     * Depth-first search of the view tree for the first view of the given type, starting with the
     * view itself; returns null when nothing matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    @Test
    fun showsTheTitleAndTheHelpPdfsPage() {
        val screen = Robolectric.buildActivity(HelpActivity::class.java).setup()
        val help = screen.get()
        Ui.idle()
        assertTrue(Ui.texts().containsAll(listOf(help.getString(R.string.help), "back")))
        val cached = File(help.cacheDir, "pdfs/help_en.pdf")
        assertArrayEquals(help.assets.open("pdfs/help_en.pdf").readBytes(), cached.readBytes())
        val viewer = help.window.decorView.find(PdfRendererView::class.java)!!
        assertEquals(1, viewer.totalPageCount)
        // The page bitmap appears later, so this polls for up to about 2 seconds before reading
        // it.
        for (wait in 1..40) if (viewer.getBitmapByPage(0) == null) Thread.sleep(50).also { Ui.idle() }
        val page = viewer.getBitmapByPage(0)!!
        assertEquals(Color.WHITE, page.getPixel(page.width / 2, page.height / 2))
        Ui.click("back")
        assertTrue(help.isFinishing)
        screen.destroy()
        Ui.idle()
    }
}
