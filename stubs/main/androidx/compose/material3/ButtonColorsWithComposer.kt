@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of ButtonDefaults.buttonColors(containerColor, contentColor), called with a composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.buttonColors(containerColor, contentColor), packed; bit 0 / 1 of mask defaults them (the disabled colours always are) */
fun ButtonDefaults.buttonColors(containerColor: Long, contentColor: Long, composer: Composer?, mask: Int): ButtonColors {
    val body: @Composable () -> ButtonColors = {
        buttonColors(
            containerColor = if (mask and 1 != 0) Color.Unspecified else Color(containerColor.toULong()),
            contentColor = if (mask and 2 != 0) Color.Unspecified else Color(contentColor.toULong()),
        )
    }
    return (body as Function2<Composer?, Int, ButtonColors>).invoke(composer, 0)
}
