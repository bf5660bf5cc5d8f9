/*
 * Unlike the compiled Dialog, this ignores changed.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form Dialog(onDismissRequest, properties, content, composer, changed, mask), called with a composer.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Dialog(onDismissRequest, properties, content) with a composer; bit 1 of mask defaults properties */
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Function2<Composer, Int, *>, composer: Composer?, changed: Int, mask: Int) {
    val body: @Composable () -> Unit = {
        Dialog(onDismissRequest, if (mask and 2 != 0) DialogProperties() else properties!!, content as @Composable () -> Unit)
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}
