// Stands in for R8's a3.b_2, a merged holder: Composer.Empty and the Alignment constants the app uses.
package a3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object b_2 {
    /** Composer.Empty, the remember sentinel */
    @JvmField val r: Any = Composer.Empty
    /** Alignment.TopStart */
    @JvmField val t: Alignment = Alignment.TopStart
    /** Alignment.TopCenter */
    @JvmField val u: Alignment = Alignment.TopCenter
    /** Alignment.Center */
    @JvmField val w: Alignment = Alignment.Center
    /** Alignment.BottomCenter */
    @JvmField val x: Alignment = Alignment.BottomCenter
    /** Alignment.Top */
    @JvmField val y: Alignment.Vertical = Alignment.Top
    /** Alignment.CenterVertically */
    @JvmField val z: Alignment.Vertical = Alignment.CenterVertically
    /** Alignment.Start */
    @JvmField val B: Alignment.Horizontal = Alignment.Start
    /** Alignment.CenterHorizontally */
    @JvmField val C: Alignment.Horizontal = Alignment.CenterHorizontally
}
