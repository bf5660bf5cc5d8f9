// Stands in for R8's kotlinx.coroutines.b0_2: CoroutineScope.
package kotlinx.coroutines

typealias b0_2 = CoroutineScope
