/*
 * Launches MainActivity under Robolectric on a fixed 360 by 780 dp screen, optionally taps the
 * agree button, and prints every text the windows show through Ui. When a screenshot path is
 * given, it draws the activity's window and every other root window onto one bitmap and writes
 * that bitmap as a PNG. Windows are drawn in the order the window manager lists them, so later
 * ones land on top.
 */
package com.norvira.nfc.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import com.norvira.nfc.app.activities.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (README, "Starting the app"): launches MainActivity, prints what its windows show;
 * -Dagree=true taps "agree" first, -Dscreenshot=file.png saves a picture of the windows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.idle()
        if (System.getProperty("agree") == "true") Ui.click(activity.getString(R.string.agree))
        println("SCREEN:\n" + Ui.texts().joinToString("\n") { "  $it" })
        // An unset or empty property ends the run here, after the text dump has been printed.
        val file = System.getProperty("screenshot")?.takeIf { it.isNotEmpty() } ?: return
        val screen = activity.window.decorView
        // The bitmap takes the activity window's size, so every other window is drawn inside that
        // frame.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val windows = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }
        for (window in windows) {
            // the windows over the activity's (dialogs) are centred over a dimmed screen, as on a device
            if (window != screen) canvas.drawColor(0x99000000.toInt())
            canvas.save()
            // Centring example: a 600-pixel-wide dialog on the 720-pixel screen (360 dp at xhdpi)
            // is shifted 60 pixels right. The activity's own window gets no offset.
            canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: $file")
    }
}
