@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stands in for R8's androidx.compose.foundation.layout.u_2: a = BoxScopeInstance, whose member c = align(alignment).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object u_2 {
    /** BoxScopeInstance */
    @JvmField val a: BoxScope = BoxScopeInstance
}

/** BoxScope.align(alignment) */
fun BoxScope.c(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
