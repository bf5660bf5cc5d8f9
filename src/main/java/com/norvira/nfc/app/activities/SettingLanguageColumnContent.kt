@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.layout.m2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.u_2
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater

/**
 * Row content for the language screen. It holds only the close action built from the given
 * activity.
 */
class SettingLanguageColumnContent(private val activity: SettingLanguageActivity) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 0xb) != 2 || !(p1 as ComposerImpl).skipping) {
            val modifier = p2_2.c(Modifier)
            val alignment = Alignment.CenterVertically
            val activity = this.activity
            (p1 as ComposerImpl).startReplaceableGroup(693286680)
            val measurePolicy = Arrangement.Start
            val materialized = m2_2.a(measurePolicy, alignment, p1)
            p1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p1.compoundKeyHash
            val compositionLocalMap = p1.currentCompositionLocalMap
            val materialized2 = u_2.l(modifier)
            // The layout node below needs the composer's applier to be an Applier<*>; any other applier
            // stops here.
            if (p1.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            } else {
                // Create the layout node, or reuse it when not inserting
                p1.startReusableNode()
                // p1.inserting is true while inserting, so a new node comes from ComposeUiNode.Constructor. Otherwise the
                // existing node is reused.
                if (p1.inserting) {
                    p1.createNode(ComposeUiNode.Constructor)
                } else {
                    p1.useNode()
                }
                Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(p1).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written only on insert or when the stored one differs, e.g. after
                // the node moved.
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                    androidx.activity.b_2.u(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
                }
                materialized2.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
                p1.startReplaceableGroup(2058660585)
                // Pressing this finishes the activity through CloseLanguageAction; lambda$2
                // supplies what is shown inside it.
                c5.a_2.t(CloseLanguageAction(activity), null, false, null, null, ComposeSingletonsLanguage.`lambda$2`, p1, 196608, 30)
                // Closes the groups opened above; it must stay paired with the startReplaceableGroup calls.
                androidx.activity.b_2.x(p1, false, true, false, false)
            }
        } else {
            (p1 as ComposerImpl).skipToGroupEnd()
        }
    }
}
