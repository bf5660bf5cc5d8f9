// Stands in for R8's kotlinx.coroutines.f0_2, a merged holder: runBlocking, CoroutineScope(context), launch; and Job.C = invokeOnCompletion.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object f0_2 {
    /** runBlocking(block) */
    @JvmStatic
    fun <T> S0(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)

    /** CoroutineScope(context) */
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** scope.launch(context, start, block); bit 0 / 1 of mask default context / start */
    @JvmStatic
    fun q0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block,
        )
}

/** invokeOnCompletion(handler) */
fun Job.C(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
