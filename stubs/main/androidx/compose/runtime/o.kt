// Stands in for R8's androidx.compose.runtime.o: the Composer interface.
package androidx.compose.runtime

typealias o = Composer
