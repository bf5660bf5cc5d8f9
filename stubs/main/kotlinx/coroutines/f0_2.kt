// Stands in for R8's kotlinx.coroutines.f0_2, a merged holder: ProfileVersion's headers and CamUtils' values (package-private, read by reflection), runBlocking, CoroutineScope(context), launch; and Job.C = invokeOnCompletion.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object f0_2 {
    private fun field(owner: String, name: String): Any =
        Class.forName(owner).getDeclaredField(name).apply { isAccessible = true }.get(null)!!

    @JvmField val y = field("androidx.profileinstaller.ProfileVersion", "V015_S") as ByteArray
    @JvmField val z = field("androidx.profileinstaller.ProfileVersion", "V010_P") as ByteArray
    @JvmField val A = field("androidx.profileinstaller.ProfileVersion", "V009_O_MR1") as ByteArray
    @JvmField val B = field("androidx.profileinstaller.ProfileVersion", "V005_O") as ByteArray
    @JvmField val C = field("androidx.profileinstaller.ProfileVersion", "V001_N") as ByteArray
    @JvmField val w = field("androidx.core.content.res.CamUtils", "WHITE_POINT_D65") as FloatArray
    @Suppress("UNCHECKED_CAST")
    @JvmField val u = field("androidx.core.content.res.CamUtils", "XYZ_TO_CAM16RGB") as Array<FloatArray>

    /** CamUtils.yFromLStar(50): the luminance of a mid-grey background. */
    @JvmStatic fun o1(): Float = Class.forName("androidx.core.content.res.CamUtils")
        .getDeclaredMethod("yFromLStar", Float::class.javaPrimitiveType).apply { isAccessible = true }.invoke(null, 50f) as Float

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
