@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands in for R8's androidx.compose.runtime.j2_2: RecomposeScopeImpl, and its restart block d, which is set through updateScope.
package androidx.compose.runtime

typealias j2_2 = RecomposeScopeImpl

/** the restart block: setting it is updateScope(block); it is never read */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(value) { if (value != null) updateScope(value) }
