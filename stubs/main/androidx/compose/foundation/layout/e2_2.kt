// Stands in for R8's androidx.compose.foundation.layout.e2_2: PaddingValues, and its d() = calculateTopPadding() (dp as Float).
package androidx.compose.foundation.layout

typealias e2_2 = PaddingValues

/** calculateTopPadding(), in dp */
fun PaddingValues.d(): Float = calculateTopPadding().value
