@file:Suppress("UNCHECKED_CAST")
// Stands in for LazyGridScope.item(content) called with a composable lambda object.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** item(content = content), key, span and contentType defaulted */
fun LazyGridScope.item(content: Function3<LazyGridItemScope, Composer, Int, *>) =
    item(content = content.cast<@Composable LazyGridItemScope.() -> Unit>())

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
