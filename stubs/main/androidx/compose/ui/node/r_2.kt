@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
// Stands in for R8's androidx.compose.ui.node.r_2: ComposeUiNode.Constructor, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

object r_2 {
    /** ComposeUiNode.Constructor */
    @JvmField val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val i: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
