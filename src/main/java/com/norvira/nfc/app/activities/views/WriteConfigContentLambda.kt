/*
 * Builds the write dialog's content straight on the ComposerImpl: a full-size box holding a white
 * card at the bottom, with a title, a row with the write options label and the view's tipText, a
 * column whose content depends on nfcWriteView.stage, and a button that runs
 * HideWriteDialogAction. Each layout node is built the same way: open replaceable groups, remember
 * a measure policy, read the compound key hash and composition locals, create or reuse the node,
 * then set the policy, locals and hash on it. The calls must keep this order and nesting, because
 * the composer matches groups by key and position between recompositions. Stage is written
 * elsewhere; SliderChangeLambda, for example, sets 3, which selects showSavingProgress here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.norvira.nfc.app.R
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.buttonColors
import androidx.compose.foundation.layout.BoxScopeInstance

class WriteConfigContentLambda(private val nfcWriteView: NfcWriteView) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // 0xb keeps bits 0, 1 and 3. The body is skipped only when bit 1 alone is set among them
        // (e.g. changed 2 or 6) and skipping is true. Because && short-circuits, composer!! is
        // only reached in that case.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // rootModifier is the empty Modifier companion, and every child chain below starts from
        // it, so no modifier of one node carries into another.
        val rootModifier = Modifier
        // This only fills the parent's maximum size; no scrolling is set up here.
        val rootScrollModifier: Modifier = Modifier.fillMaxSize()
        // A null composer, or one of another class, makes this cast throw before any group is
        // opened.
        val composerImpl = composer as ComposerImpl

        // Each Box opens the key pair 733328855 then -1323940314, each Column -483455358 then
        // -1323940314, and the Row 693286680 then -1323940314. Keeping these pairs and their order
        // lets the composer find the same groups again on recomposition.
        composerImpl.startReplaceableGroup(733328855)
        // TopStart places children that do not call align at the top start, and false means
        // children are not forced up to the box's minimum size.
        val rootBoxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)

        composerImpl.startReplaceableGroup(-1323940314)
        // The key hash and composition locals are read while the composer sits at this position,
        // then written onto the node once it exists.
        val rootCompositeKeyHash = composerImpl.compoundKeyHash
        val rootCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap

        val rootLayoutNodeFactory = ComposeUiNode.Constructor
        val rootScrollLayout = androidx.compose.ui.layout.u_2.l(rootScrollModifier)
        // If composerImpl.applier is not an Applier, invalidApplier() runs and an exception is thrown before any
        // node is created. The same guard comes before every node below.
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }

        composerImpl.startReusableNode()
        // createNode() is passed rootLayoutNodeFactory only when inserting is true; otherwise useNode() runs. Every
        // later node reuses this factory.
        if (composerImpl.inserting) {
            composerImpl.createNode(rootLayoutNodeFactory)
        } else {
            composerImpl.useNode()
        }

        // These Updater sets act on the node just created or reused, so they must follow
        // createNode/useNode; the measure policy set here is what makes the node lay out as a Box.
        Updater<ComposeUiNode>(composerImpl).set(rootBoxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(rootCurrentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)

        // On first insertion the hash is always written. On recomposition it is written again only
        // when the remembered value differs, so an unchanged hash skips b_2.u.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rootCompositeKeyHash) {
            androidx.activity.b_2.u(rootCompositeKeyHash, composerImpl, rootCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }

        androidx.activity.b_2.v(0, rootScrollLayout, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)

        // Rounded card box
        val defaultShape = CircleShape
        // The card is pinned to the root box's bottom edge, takes its full width and 382dp of
        // height, and rounds only the two top corners by 32dp. clip comes before background so the
        // white fill follows the rounded shape, and padding comes last so the 16dp inset lies
        // inside the white area.
        val topColumnAlignModifier =
            with(BoxScopeInstance) {
                rootModifier.align(Alignment.BottomCenter)
            }.fillMaxWidth().height(382.dp).clip(
                RoundedCornerShape(
                    CornerSize(32.dp),
                    CornerSize(32.dp),
                    CornerSize(0.dp),
                    CornerSize(0.dp)
                )
            ).background(Color.White).padding(16.dp)
        // The card repeats the root box's node sequence, with its own modifier and the same
        // TopStart policy.
        composerImpl.startReplaceableGroup(733328855)
        val colBoxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val colHash = composerImpl.compoundKeyHash
        val colCompLocal = composerImpl.currentCompositionLocalMap
        val colLayout = androidx.compose.ui.layout.u_2.l(topColumnAlignModifier)
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(rootLayoutNodeFactory) else composerImpl.useNode()

        Updater<ComposeUiNode>(composerImpl).set(colBoxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(colCompLocal, ComposeUiNode.SetResolvedCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != colHash) {
            androidx.activity.b_2.u(colHash, composerImpl, colHash, ComposeUiNode.SetCompositeKeyHash)
        }
        androidx.activity.b_2.v(0, colLayout, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)

        // The column sits at the top centre of the card and fills its padded area, so with a 382dp
        // card its height is 382 - 2 × 16 = 350dp.
        val innerColumnModifier =
            with(BoxScopeInstance) {
                rootModifier.align(Alignment.TopCenter)
            }.fillMaxHeight().fillMaxWidth()

        // Column with Arrangement.Top arrangement and Alignment.Start alignment, holding the title and the options
        // row.
        composerImpl.startReplaceableGroup(-483455358)
        // Arrangement.Top stacks the title and the options row from the top with no added gaps,
        // and Alignment.Start puts children narrower than the column at its start edge.
        val columnMeasurePolicy =
            columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composerImpl
            )
        composerImpl.startReplaceableGroup(-1323940314)
        val columnHash = composerImpl.compoundKeyHash
        val columnCompLocal = composerImpl.currentCompositionLocalMap
        val columnLayout = androidx.compose.ui.layout.u_2.l(innerColumnModifier)

        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(rootLayoutNodeFactory) else composerImpl.useNode()

        Updater<ComposeUiNode>(composerImpl).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(columnCompLocal, ComposeUiNode.SetResolvedCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            androidx.activity.b_2.u(columnHash, composerImpl, columnHash, ComposeUiNode.SetCompositeKeyHash)
        }
        androidx.activity.b_2.v(0, columnLayout, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)

        // Save Config Title
        stringResource(
            R.string.save_config, composer = composerImpl
        ).let {
            // The title fills the column's width, and TextAlign.Center centres its 24sp bold text
            // within that width.
            Text(
                it,
                rootModifier.fillMaxWidth(),
                Color(4293410854L).value.toLong(),
                24.sp.packedValue,
                null,
                FontWeight.Bold,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                200112,
                0,
                130512
            )
        }

        // Options Row
        val optionsRowModifier =
            rootModifier.fillMaxWidth()
        // Padding is added after fillMaxWidth, so the row stays full width while its children
        // start 32dp in from the start edge and 8dp below the title.
        val optionsRowPadding =
            optionsRowModifier.padding(start = 32.dp, top = 8.dp)

        // The row's Alignment.Top is overridden for each Text by
        // VerticalAlignElement(Alignment.CenterVertically), so the label and the tip text are
        // centred vertically against each other.
        composerImpl.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowHash = composerImpl.compoundKeyHash
        val rowCompLocal = composerImpl.currentCompositionLocalMap
        val rowLayout = androidx.compose.ui.layout.u_2.l(optionsRowPadding)
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(rootLayoutNodeFactory) else composerImpl.useNode()

        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(rowCompLocal, ComposeUiNode.SetResolvedCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
            androidx.activity.b_2.u(rowHash, composerImpl, rowHash, ComposeUiNode.SetCompositeKeyHash)
        }
        // Unlike the other nodes, the row calls its layout directly and then passes 2058660585 to
        // startReplaceableGroup, the same number the other nodes pass to b_2.v.
        rowLayout.invoke(SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 0)
        composerImpl.startReplaceableGroup(2058660585)

        // Write Options + tipText
        stringResource(
            R.string.write_options, composer = composerImpl
        ).let {
            // A colon and a space are appended, so a label "Write options" would show as "Write
            // options: ", followed directly by the tip text.
            Text(
                "$it: ",
                VerticalAlignElement(Alignment.CenterVertically),
                Color(4279900698L).value.toLong(),
                16.sp.packedValue,
                null,
                FontWeight.SemiBold,
                null,
                0L,
                null,
                TextAlign.Start,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                200064,
                0,
                130512
            )
        }

        // tipText is read while composing, so this Text shows whatever value it holds when this
        // lambda runs.
        nfcWriteView.tipText.value.let {
            Text(
                it,
                VerticalAlignElement(Alignment.CenterVertically),
                Color(4283614234L).value.toLong(),
                16.sp.packedValue,
                null,
                FontWeight.SemiBold,
                null,
                0L,
                null,
                TextAlign.Start,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                200064,
                0,
                130512
            )
        }

        // Two b_2.x calls with the same arguments follow the options row; the stage column below
        // is started after both.
        androidx.activity.b_2.x(composerImpl, false, true, false, false)
        androidx.activity.b_2.x(composerImpl, false, true, false, false)

        // The Column holding the content of the current stage:
        val progressColumnModifier =
            with(BoxScopeInstance) {
                // Only alignment is set, so the column takes its content's size and is centred in
                // its parent box.
                rootModifier.align(Alignment.Center)
            }
        // spacedBy(8.dp) puts 8dp between adjacent children; three children, for example, get two
        // gaps, 16dp in all.
        val progressColumnArrangement = Arrangement.spacedBy(8.dp)
        val progressColumnHAlign = Alignment.CenterHorizontally

        composerImpl.startReplaceableGroup(-483455358)
        val progressColumnPolicy =
            columnMeasurePolicy(progressColumnArrangement, progressColumnHAlign, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val pcHash = composerImpl.compoundKeyHash
        val pcCompLocal = composerImpl.currentCompositionLocalMap
        val progressColumnLayout = androidx.compose.ui.layout.u_2.l(progressColumnModifier)
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(rootLayoutNodeFactory) else composerImpl.useNode()

        Updater<ComposeUiNode>(composerImpl).set(progressColumnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(pcCompLocal, ComposeUiNode.SetResolvedCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != pcHash) {
            androidx.activity.b_2.u(pcHash, composerImpl, pcHash, ComposeUiNode.SetCompositeKeyHash)
        }
        androidx.activity.b_2.v(0, progressColumnLayout, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)

        // stage 0 shows success, 1 the NFC tips, 2 failure and 3 saving progress. Each branch has
        // its own startReplaceableGroup key and ends with endReplaceableGroup().
        if (nfcWriteView.stage.intValue == 0) {
            // Separate group keys per branch keep each stage's slots apart, so a change of stage
            // removes the old content instead of reusing its state for the new one.
            composerImpl.startReplaceableGroup(-1181448913)
            nfcWriteView.showSuccess(composerImpl, 8)
            composerImpl.endReplaceableGroup()
        } else {
            if (nfcWriteView.stage.intValue == 1) {
                composerImpl.startReplaceableGroup(-1181328912)
                nfcWriteView.showNfcTips(composerImpl, 8)
                composerImpl.endReplaceableGroup()
            } else {
                if (nfcWriteView.stage.intValue == 2) {
                    composerImpl.startReplaceableGroup(-1181209903)
                    nfcWriteView.showFailure(composerImpl, 8)
                    composerImpl.endReplaceableGroup()
                } else if (nfcWriteView.stage.intValue == 3) {
                    composerImpl.startReplaceableGroup(-1181092041)
                    nfcWriteView.showSavingProgress(composerImpl, 8)
                    composerImpl.endReplaceableGroup()
                } else {
                    // Any other stage value, such as 4 or -1, opens and closes an empty group, so
                    // the column shows nothing.
                    composerImpl.startReplaceableGroup(-1181019966)
                    composerImpl.endReplaceableGroup()
                }
            }
        }

        // End stage column
        androidx.activity.b_2.x(composerImpl, false, true, false, false)

        // Action button
        val buttonShape =
            RoundedCornerShape(8f.dp)
        val defaultContentPadding: PaddingValues = ButtonDefaults.ContentPadding
        val btnColors =
            ButtonDefaults.buttonColors(
                Color(4292467161L).value.toLong(),
                0L, composerImpl, 14
            )
        // Aligned to the bottom centre of its parent box, the button takes 60% of the available
        // width (e.g. 0.6 × 328dp = 196.8dp) and is 48dp tall.
        val saveButtonModifier =
            with(BoxScopeInstance) {
                rootModifier.align(Alignment.BottomCenter)
            }.fillMaxWidth(0.6f).height(48.dp)

        // A click runs HideWriteDialogAction, which hides the same nfcWriteView; the button label comes
        // from ComposableLambdas.cancelButtonContent.
        Button(
            HideWriteDialogAction(nfcWriteView),
            saveButtonModifier,
            false,
            buttonShape,
            btnColors,
            null,
            null,
            null,
            null,
            ComposableLambdas.cancelButtonContent,
            composerImpl,
            805306368,
            484
        )

        // close all scopes
        androidx.activity.b_2.x(composerImpl, false, true, false, false) // end card Box
        // Five nodes are started with startReusableNode in this method, and b_2.x is called five
        // times with the same arguments, the last two here after the button.
        androidx.activity.b_2.x(composerImpl, false, true, false, false) // end root Box
    }
}
