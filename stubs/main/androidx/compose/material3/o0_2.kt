// Stands in for R8's androidx.compose.material3.o0_2: ColorScheme, and its a() = background (packed colour).
package androidx.compose.material3

typealias o0_2 = ColorScheme

/** background, packed */
fun ColorScheme.a(): Long = background.value.toLong()
