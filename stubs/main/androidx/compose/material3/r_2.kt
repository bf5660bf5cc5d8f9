@file:Suppress("UNCHECKED_CAST")
// Stands in for R8's androidx.compose.material3.r_2 (ButtonDefaults): field a = ContentPadding, a(...) = buttonColors(containerColor, contentColor).
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object r_2 {
    /** ButtonDefaults.ContentPadding */
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    /** ButtonDefaults.buttonColors(containerColor, contentColor), packed; bit 0 / 1 of mask defaults them (the disabled colours always are) */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer?, mask: Int): ButtonColors {
        val body: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(
                containerColor = if (mask and 1 != 0) Color.Unspecified else Color(containerColor.toULong()),
                contentColor = if (mask and 2 != 0) Color.Unspecified else Color(contentColor.toULong()),
            )
        }
        return (body as Function2<Composer?, Int, ButtonColors>).invoke(composer, 0)
    }
}
