// Stands in for R8's androidx.compose.runtime.e_2: the Applier interface.
package androidx.compose.runtime

typealias e_2 = Applier<*>
