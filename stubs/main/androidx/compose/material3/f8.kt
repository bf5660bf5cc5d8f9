@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stands in for R8's androidx.compose.material3.f8: the system's dynamic TonalPalette, its tones as packed colours in the fields a..E that Java reads.
package androidx.compose.material3

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/** dynamicTonalPalette(context), one field per tone the dynamic colour schemes read */
@RequiresApi(Build.VERSION_CODES.S)
class f8(context: Context) {
    private val palette = dynamicTonalPalette(context)
    @JvmField val a: Long = palette.neutral99.value.toLong()
    @JvmField val b: Long = palette.neutral95.value.toLong()
    @JvmField val c: Long = palette.neutral90.value.toLong()
    @JvmField val d: Long = palette.neutral20.value.toLong()
    @JvmField val e: Long = palette.neutral10.value.toLong()
    @JvmField val f: Long = palette.neutralVariant90.value.toLong()
    @JvmField val g: Long = palette.neutralVariant80.value.toLong()
    @JvmField val h: Long = palette.neutralVariant60.value.toLong()
    @JvmField val i: Long = palette.neutralVariant50.value.toLong()
    @JvmField val j: Long = palette.neutralVariant30.value.toLong()
    @JvmField val k: Long = palette.primary100.value.toLong()
    @JvmField val l: Long = palette.primary90.value.toLong()
    @JvmField val m: Long = palette.primary80.value.toLong()
    @JvmField val n: Long = palette.primary40.value.toLong()
    @JvmField val o: Long = palette.primary30.value.toLong()
    @JvmField val p: Long = palette.primary20.value.toLong()
    @JvmField val q: Long = palette.primary10.value.toLong()
    @JvmField val r: Long = palette.secondary100.value.toLong()
    @JvmField val s: Long = palette.secondary90.value.toLong()
    @JvmField val t: Long = palette.secondary80.value.toLong()
    @JvmField val u: Long = palette.secondary40.value.toLong()
    @JvmField val v: Long = palette.secondary30.value.toLong()
    @JvmField val w: Long = palette.secondary20.value.toLong()
    @JvmField val x: Long = palette.secondary10.value.toLong()
    @JvmField val y: Long = palette.tertiary100.value.toLong()
    @JvmField val z: Long = palette.tertiary90.value.toLong()
    @JvmField val A: Long = palette.tertiary80.value.toLong()
    @JvmField val B: Long = palette.tertiary40.value.toLong()
    @JvmField val C: Long = palette.tertiary30.value.toLong()
    @JvmField val D: Long = palette.tertiary20.value.toLong()
    @JvmField val E: Long = palette.tertiary10.value.toLong()
}
