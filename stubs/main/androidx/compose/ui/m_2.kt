// Stands in for R8's androidx.compose.ui.m_2: b = the bare Modifier (its companion).
package androidx.compose.ui

object m_2 {
    /** Modifier (the companion, the start of a chain) */
    @JvmField val b: Modifier = Modifier
}
