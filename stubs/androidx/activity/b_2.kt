// Stands in for the R8 holder androidx.activity.b_2 (outlined helpers).
package androidx.activity

object b_2 {
    /** d + c * (a - b): with b = d, the point a fraction c of the way from d to a. */
    @JvmStatic fun a(a: Float, b: Float, c: Float, d: Float): Float = d + c * (a - b)
}
