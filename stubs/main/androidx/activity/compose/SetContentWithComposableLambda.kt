@file:Suppress("UNCHECKED_CAST")
// Stands in for ComponentActivity.setContent(parent = null, content) called with a composable lambda object.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** setContent(parent = null, content) */
fun ComponentActivity.setContent(content: Function2<Composer, Int, *>) = setContent(null, content.cast<@Composable () -> Unit>())

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
private fun <T> Any?.cast(): T = this as T
