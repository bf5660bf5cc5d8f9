// Stands in for R8's androidx.compose.material.i5_2, the declared type of the Composer.Empty sentinel at its one use (unidentified beyond that: Any).
package androidx.compose.material

typealias i5_2 = Any
