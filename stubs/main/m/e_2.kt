// Stands in for R8's m.e_2: RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart).
package m

import androidx.compose.foundation.shape.RoundedCornerShape

typealias e_2 = RoundedCornerShape
