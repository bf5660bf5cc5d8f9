// Stands in for R8's androidx.compose.ui.text.font.p_2: the FontWeight constants the app uses (p Normal, r SemiBold, s Bold).
package androidx.compose.ui.text.font

object p_2 {
    /** FontWeight.Normal */
    @JvmField val p: FontWeight = FontWeight.Normal
    /** FontWeight.SemiBold */
    @JvmField val r: FontWeight = FontWeight.SemiBold
    /** FontWeight.Bold */
    @JvmField val s: FontWeight = FontWeight.Bold
}
