// Stands in for R8's a5.l (ArraysKt): g4 = ByteArray.sliceArray(indices).
package a5

object l {
    /** bytes.sliceArray(indices) */
    @JvmStatic
    fun g4(bytes: ByteArray, indices: IntRange): ByteArray = bytes.sliceArray(indices)
}
