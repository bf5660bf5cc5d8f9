// Stands in for the minified members of the snapshot Float/Int states: t(value) = setFloatValue / setIntValue, s() = getIntValue.
package androidx.compose.runtime

/** floatValue = value */
fun MutableFloatState.t(value: Float) { floatValue = value }

/** intValue = value */
fun MutableIntState.t(value: Int) { intValue = value }

/** intValue */
fun MutableIntState.s(): Int = intValue
