// Stands in for R8's androidx.compose.ui.graphics.s_2: c = Color.White, as the packed colour value.
package androidx.compose.ui.graphics

object s_2 {
    /** Color.White, packed */
    @JvmField val c: Long = Color.White.value.toLong()
}
