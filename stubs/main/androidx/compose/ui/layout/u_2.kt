@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
// Stands in for R8's androidx.compose.ui.layout.u_2 (LayoutKt): l = materializerOf(modifier).
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

object u_2 {
    /** materializerOf(modifier): the skippable update of a layout node, run as (SkippableUpdater, composer, changed) */
    @JvmStatic
    fun l(modifier: Modifier): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
        materializerOf(modifier).cast()
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
private fun <T> Any?.cast(): T = this as T
