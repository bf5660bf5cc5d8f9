@file:Suppress("UNCHECKED_CAST")
// Stands in for R8's a.a_2 (ComponentActivityKt of activity-compose): a = setContent(content).
package a

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object a_2 {
    /** activity.setContent(parent = null, content) */
    @JvmStatic
    fun a(activity: ComponentActivity, content: Function2<Composer, Int, *>) =
        activity.setContent(null, content.cast<@Composable () -> Unit>())
}

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
