@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
// Stands in for R8's androidx.activity.b_2, a holder of outlined code: an interpolation step, the tails of the inline Layout and of Updater.set.
package androidx.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

object b_2 {
    /** d + c * (a - b): with b = d, the point a fraction c of the way from d to a. */
    @JvmStatic fun a(a: Float, b: Float, c: Float, d: Float): Float = d + c * (a - b)

    /** Updater.set(Int) body: updateRememberedValue(value), then apply(value, block) */
    @JvmStatic
    fun u(value: Int, composer: Composer?, applied: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer!!.updateRememberedValue(value)
        composer.apply(applied, block)
    }

    /** materializer(SkippableUpdater(composer), composer, changed), then startReplaceableGroup(key) */
    @JvmStatic
    fun v(changed: Int, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>, updater: SkippableUpdater<ComposeUiNode>, composer: Composer?, key: Int) {
        materializer.invoke(updater, composer!!, changed)
        composer.startReplaceableGroup(key)
    }

    /** four end(isNode) calls in a row: endNode() for true, endReplaceableGroup() for false */
    @JvmStatic
    fun x(composer: Composer?, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer!!.endNode() else composer!!.endReplaceableGroup()
        }
    }

    /** sb.append(number).append(suffix).toString() */
    @JvmStatic
    fun n(sb: StringBuilder, number: Int, suffix: Char): String = sb.append(number).append(suffix).toString()
}
