// Stands in for R8's androidx.compose.runtime.internal.e_2 (ComposableLambdaImpl), built as e_2(key, block, tracked).
package androidx.compose.runtime.internal

fun e_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
