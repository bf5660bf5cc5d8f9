// Stands in for R8's kotlinx.coroutines.f0_2, a merged holder: ProfileVersion's headers and CamUtils' values (package-private, read by reflection), and runBlocking for Java.
package kotlinx.coroutines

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
}
