// Stands in for R8's androidx.compose.material3.i8: Typography.
package androidx.compose.material3

typealias i8 = Typography
