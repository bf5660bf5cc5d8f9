@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stands in for R8's androidx.compose.ui.text.style.i_2: the boxed TextAlign, built from its value (3 Center, 5 Start).
package androidx.compose.ui.text.style

/** TextAlign(value) */
fun i_2(value: Int): TextAlign = TextAlign(value)
