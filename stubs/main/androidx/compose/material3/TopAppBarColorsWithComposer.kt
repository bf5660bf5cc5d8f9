/*
 * Unlike the real call, the other three colours always stay at their defaults here.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of TopAppBarDefaults.topAppBarColors, called with a composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** TopAppBarDefaults.topAppBarColors(containerColor, titleContentColor) with a composer; bit 0 / 3 of mask defaults them */
fun topAppBarColors(containerColor: Long, titleContentColor: Long, composer: Composer?, mask: Int): TopAppBarColors {
    val body: @Composable () -> TopAppBarColors = {
        TopAppBarDefaults.topAppBarColors(
            containerColor = if (mask and 1 != 0) Color.Unspecified else Color(containerColor.toULong()),
            titleContentColor = if (mask and 8 != 0) Color.Unspecified else Color(titleContentColor.toULong()),
        )
    }
    return (body as Function2<Composer?, Int, TopAppBarColors>).invoke(composer, 0)
}
