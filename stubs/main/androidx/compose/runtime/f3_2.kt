@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands in for R8's androidx.compose.runtime.f3_2: SkippableUpdater of a layout node (the materializer's receiver).
package androidx.compose.runtime

import androidx.compose.ui.node.ComposeUiNode

typealias f3_2 = SkippableUpdater<ComposeUiNode>
