@file:Suppress("UNCHECKED_CAST")
// Stands in for R8's androidx.compose.foundation.layout.a_2 (SpacerKt): Spacer, called with a composer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** Spacer(modifier) */
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer?) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
    }
}
