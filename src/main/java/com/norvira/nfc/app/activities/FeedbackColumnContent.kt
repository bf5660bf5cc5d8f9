@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.u_2
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.IconButton

/**
 * Row content for the feedback screen. It holds only the close action built from the given
 * activity.
 */
class FeedbackColumnContent(private val activity: FeedbackActivity) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            val modifier = Modifier.fillMaxHeight()
            val alignment = Alignment.CenterVertically
            val activity = this.activity
            composer!!.startReplaceableGroup(693286680)
            val arrangement = Arrangement.Start
            val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializer = u_2.l(modifier)
            // The layout node below needs the composer's applier to be an Applier<*>; any other applier
            // stops here.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            } else {
                // Create the layout node, or reuse it when not inserting
                composer.startReusableNode()
                // composer.inserting is true while inserting, so a new node comes from ComposeUiNode.Constructor. Otherwise the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written only on insert or when the stored one differs, e.g. after
                // the node moved.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    androidx.activity.b_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Pressing this finishes the activity through FeedbackCloseAction; backIcon
                // supplies what is shown inside it.
                IconButton(FeedbackCloseAction(activity), null, false, null, null, ComposeSingletonsFeedback.backIcon, composer, 196608, 30)
                // Closes the groups opened above; it must stay paired with the startReplaceableGroup calls.
                androidx.activity.b_2.x(composer, false, true, false, false)
            }
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
