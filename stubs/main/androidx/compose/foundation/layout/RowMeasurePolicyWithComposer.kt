@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Stands in for the compiled form of rowMeasurePolicy(horizontalArrangement, verticalAlignment), called with a composer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer?): MeasurePolicy {
    val body: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
    return (body as Function2<Composer?, Int, MeasurePolicy>).invoke(composer, 0)
}
