@file:Suppress("UNCHECKED_CAST")
// Stands in for R8's androidx.compose.ui.viewinterop.k0_2 (AndroidView_androidKt): a = AndroidView(factory, modifier, update).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object k0_2 {
    /** AndroidView(factory, modifier, update); bit 1 / 2 of mask default modifier / update */
    @JvmStatic
    fun <T : View> a(factory: (Context) -> T, modifier: Modifier?, update: ((T) -> Unit)?, composer: Composer?, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            AndroidView(
                factory = factory,
                modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
                update = if (mask and 4 != 0 || update == null) ({}) else update,
            )
        }
        (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
    }
}
