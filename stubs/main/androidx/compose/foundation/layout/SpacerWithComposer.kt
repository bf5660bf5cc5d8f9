@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of Spacer(modifier), called with a composer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Spacer(modifier) */
fun Spacer(modifier: Modifier, composer: Composer?) {
    val body: @Composable () -> Unit = { Spacer(modifier) }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}
