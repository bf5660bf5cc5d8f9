@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Stands in for R8's androidx.compose.foundation.layout.p_2 (BoxKt): c = rememberBoxMeasurePolicy.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object p_2 {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer?): MeasurePolicy {
        val body: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        return (body as Function2<Composer?, Int, MeasurePolicy>).invoke(composer, 0)
    }
}
