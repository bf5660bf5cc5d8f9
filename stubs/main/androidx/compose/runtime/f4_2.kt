// Stands in for R8's androidx.compose.runtime.f4_2: ProvidableCompositionLocal.
package androidx.compose.runtime

typealias f4_2 = ProvidableCompositionLocal<*>
