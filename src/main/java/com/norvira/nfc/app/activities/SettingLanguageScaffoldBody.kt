/*
 * Lays out the language settings body from the scaffold's inner padding. It builds a white,
 * full-size box inset vertically by the top padding and by 16 dp inside, and composes the
 * activity's LanguageContent in it. SettingLanguageScaffoldContent passes it to Scaffold as the
 * body lambda. When the changed flags allow no skip, it opens two replaceable groups, creates or
 * reuses one layout node, and sets its measure policy, composition locals and key hash. It then
 * composes the content and closes the node and groups in reverse order; otherwise it skips to the
 * group end.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.u_2
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy

class SettingLanguageScaffoldBody(private val activity: SettingLanguageActivity) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer?, changed: Int)  {
        var changed2 = changed
        // No caller verdict on innerPadding sits in bits 0xe, so the composer compares it: changed
        // padding ORs in 4, unchanged ORs in 2.
        if ((changed and 0xe) == 0) {
            changed2 = changed or if (composer!!.changed(innerPadding)) 4 else 2
        }
        // Recomposes unless the masked flags equal 18 and the composer may skip. For example,
        // changed = 16 plus unchanged padding gives 18 and skips, while changed padding gives 20,
        // masked to 16, and recomposes.
        if ((changed2 and 0x5b) != 18 || !composer!!.skipping) {
            // innerPadding.calculateTopPadding() is applied before the color and the 16.0f after it, so reordering
            // changes the area that gets painted.
            val modifier = Modifier.padding(0.dp, innerPadding.calculateTopPadding()).background(Color.White).fillMaxSize().padding(16.dp)
            val activity = this.activity
            composer!!.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializer = u_2.l(modifier)
            // Any other applier ends in invalidApplier() and a thrown exception before any node
            // work.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            } else {
                // Create the layout node, or reuse it when not inserting
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Written when inserting, or later only if the remembered key hash no longer
                // matches.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    androidx.activity.b_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.activity.b_2.v(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                activity.LanguageContent(composer, 8)
                // These four end calls close the groups opened above, innermost first; their count
                // and order must match.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
