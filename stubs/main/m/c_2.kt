// Stands in for R8's m.c_2: a CornerSize of a size in dp (DpCornerSize), built as c_2(size).
package m

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** CornerSize(size.dp) */
fun c_2(size: Float): CornerSize = CornerSize(size.dp)
