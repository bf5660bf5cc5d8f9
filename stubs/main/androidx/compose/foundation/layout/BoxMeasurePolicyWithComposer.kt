@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Stands in for the compiled form of rememberBoxMeasurePolicy(alignment, propagateMinConstraints), called with a composer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer?): MeasurePolicy {
    val body: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
    return (body as Function2<Composer?, Int, MeasurePolicy>).invoke(composer, 0)
}
