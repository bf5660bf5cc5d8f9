// Stands in for R8's androidx.compose.ui.text.e0_2: TextStyle.
package androidx.compose.ui.text

typealias e0_2 = TextStyle
