// Stands in for R8's androidx.compose.ui.text.font.g_2: a = FontFamily.Default.
package androidx.compose.ui.text.font

object g_2 {
    /** FontFamily.Default */
    @JvmField val a: FontFamily = FontFamily.Default
}
