// Stands in for R8's androidx.compose.foundation.layout.n2_2: RowScope.
package androidx.compose.foundation.layout

typealias n2_2 = RowScope
