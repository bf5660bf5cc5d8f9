@file:Suppress("UNCHECKED_CAST")
// Stands in for R8's androidx.compose.foundation.lazy.grid.m0_2 (LazyGridScope): a(scope, content) = scope.item(content = content).
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object m0_2 {
    /** scope.item(content = content), key, span and contentType defaulted */
    @JvmStatic
    fun a(scope: LazyGridScope, content: Function3<LazyGridItemScope, Composer, Int, *>) =
        scope.item(content = content.cast<@Composable LazyGridItemScope.() -> Unit>())
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
