// Stands in for R8's androidx.compose.runtime.u1_2: MutableState.
package androidx.compose.runtime

typealias u1_2<T> = MutableState<T>
