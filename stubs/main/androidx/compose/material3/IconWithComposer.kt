@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of material3 Icon(ImageVector, ...), called with a composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon(imageVector, contentDescription, modifier, tint); bit 2 / 3 of mask default modifier / tint (LocalContentColor) */
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) {
    val body: @Composable () -> Unit = {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (mask and 4 != 0) Modifier else modifier ?: Modifier,
            tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}
