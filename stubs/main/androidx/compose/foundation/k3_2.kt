// Stands in for R8's androidx.compose.foundation.k3_2: ScrollState.
package androidx.compose.foundation

typealias k3_2 = ScrollState
