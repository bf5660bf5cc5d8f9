// Stands in for R8's androidx.compose.ui.graphics.a0_2 (ColorKt): Color(Long) and Color(Int), as the packed colour value.
package androidx.compose.ui.graphics

object a0_2 {
    /** Color(argb: Long), packed */
    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb: Int), packed */
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()
}
