// Stands in for R8's androidx.compose.material3.g8: TopAppBarColors.
package androidx.compose.material3

typealias g8 = TopAppBarColors
