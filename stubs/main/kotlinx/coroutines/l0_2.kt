// Stands in for R8's kotlinx.coroutines.l0_2 (Dispatchers): b = Dispatchers.IO, the dispatcher of the blocking BLE write.
package kotlinx.coroutines

object l0_2 {
    /** Dispatchers.IO */
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
