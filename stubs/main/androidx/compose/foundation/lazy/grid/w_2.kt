// Stands in for R8's androidx.compose.foundation.lazy.grid.w_2: LazyGridItemScope.
package androidx.compose.foundation.lazy.grid

typealias w_2 = LazyGridItemScope
