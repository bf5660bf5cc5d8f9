/*
 * Shows a white rounded card, inside the scaffold's padding, where the user edits the page URL
 * kept in PreferenceStore under PAGE_URL, with two buttons below the field. One remembered
 * MutableState holds the text; TextUpdater, SavePageUrlAction and ResetPageUrlAction all receive
 * that same state object, so typing, saving and resetting act on one value. The layout is driven
 * directly through the Composer: an outer column, the card column inside it and a row of buttons,
 * each opened with startReusableNode and given its measure policy, composition locals and key
 * hash.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.norvira.nfc.app.utils.PreferenceStore
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Button

/**
 * Stateless object invoked with the scaffold's inner padding; all its state lives in the
 * composition's remembered slots, so the single instance can serve every recomposition.
 */
internal object InputUrlContent : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // p starts as the caller's flags and gains the padding bits before the skip check reads
        // it.
        var p = changed
        // changed(paddingValues) is queried only when no bit under 0xe is set yet. 4 marks the padding
        // as changed and 2 as unchanged.
        if (p and 0x0000000e == 0) {
            p = p or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // When the bits under 0x5b equal 18 and skipping is true, only skipToGroupEnd() runs and none of the layout
        // below is built.
        if (p and 0x0000005b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The remember lookup sits in its own replaceable group so its slot is at the same
        // position on every pass, which the sentinel comparison below relies on.
        composer.startReplaceableGroup(-582076945)
        var pageUrl = composer.rememberedValue()
        val empty: Any = Composer.Empty
        // rememberedValue() returns the sentinel only on the first pass, so PAGE_URL (default: the bundled page,
        // as the web view loads it) is read once and the state is kept with updateRememberedValue. Later passes keep
        // the user's edits instead of reloading the stored value.
        if (pageUrl === empty) {
            pageUrl = mutableStateOf(PreferenceStore.getPreference("file:///android_asset/webui/index.html", "PAGE_URL"))
            composer.updateRememberedValue(pageUrl)
        }
        composer.endReplaceableGroup()
        // The cast holds because this slot only ever receives the mutableStateOf created above.
        val pageUrlState = pageUrl as MutableState<String>

        // Outer column, padded by the scaffold's inner padding
        val modifier: Modifier = Modifier
        // Only the outer column takes the scaffold padding; the card and row build on the bare
        // Modifier, so the inset is not applied twice.
        val columnModifier = modifier.padding(paddingValues)
        composer.startReplaceableGroup(-483455358)
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        // Top arrangement with Start alignment stacks children from the top-left; the card below
        // reuses the same pair.
        val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        // The key hash and composition locals are read before the node is created so the setters
        // below can write them onto it.
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val nodeConstructor = ComposeUiNode.Constructor
        val columnContent = androidx.compose.ui.layout.u_2.l(columnModifier)
        // Checked once and reused for the card and the row. When it fails, invalidApplier() is called before
        // any node is built.
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created; on recomposition useNode steps onto
        // the existing one, so the node and its children are kept rather than rebuilt.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set writes on insertion and afterwards only when the value differs from the one
        // stored last time, so an unchanged policy or local map causes no node update.
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion or when the remembered hash no longer matches the
        // current one.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.activity.b_2.u(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
        }
        androidx.activity.b_2.v(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

        // Input the page url
        val smallSpace = 8f
        // Modifier order matters: clip comes before background so the white fill gets the 8 dp
        // rounded corners, and padding is added after background, so the 16 dp inset lies inside
        // the white area rather than around it.
        val cardModifier = modifier.clip(RoundedCornerShape(smallSpace.dp)).fillMaxWidth().background(Color.White)
        val largeSpace = 16f
        val paddedCardModifier = cardModifier.padding(largeSpace.dp)
        composer.startReplaceableGroup(-483455358)
        val cardPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val cardKeyHash = composer.compoundKeyHash
        val cardLocalMap = composer.currentCompositionLocalMap
        val cardContent = androidx.compose.ui.layout.u_2.l(paddedCardModifier)
        if (!validApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(cardLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
            androidx.activity.b_2.u(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash)
        }
        cardContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        Text(
            "Input URL", null, 0L, 18.sp.packedValue, null, FontWeight.SemiBold, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030
        )
        // 16 dp separates the title from the field; the gap before the buttons is 8 dp.
        Spacer(modifier.height(largeSpace.dp), composer)

        // Reading value during composition subscribes this function to the state, so each edit
        // made through TextUpdater triggers a recomposition and the field shows the new text.
        val value = pageUrlState.value
        composer.startReplaceableGroup(1919884264)
        var onValueChange = composer.rememberedValue()
        // The updater is built once and cached; it stays valid because pageUrlState is the same
        // remembered object on every pass.
        if (onValueChange === empty) {
            onValueChange = TextUpdater(pageUrlState)
            composer.updateRememberedValue(onValueChange)
        }
        composer.endReplaceableGroup()
        TextField(
            value, onValueChange as (String) -> Unit, null, false, false, null, ComposeSingletonsAdvanced.urlLabel, null, null,
            null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0,
            8388540
        )

        Spacer(modifier.height(smallSpace.dp), composer)

        // Row holding the two buttons
        val rowModifier = modifier.fillMaxWidth()
        // SpaceEvenly puts equal gaps before, between and after the two buttons across the
        // full-width row.
        val horizontalArrangement = Arrangement.SpaceEvenly
        composer.startReplaceableGroup(693286680)
        // Top aligns the buttons to the row's top edge when their heights differ.
        val rowPolicy = rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.u_2.l(rowModifier)
        if (!validApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            androidx.activity.b_2.u(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        rowContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        composer.startReplaceableGroup(1887050603)
        var onSave = composer.rememberedValue()
        // The two startReplaceableGroup keys differ so each button's cached action is looked up on its own. "OK"
        // saves the field as PAGE_URL; "Clear" resets it to the bundled page.
        if (onSave === empty) {
            onSave = SavePageUrlAction(pageUrlState)
            composer.updateRememberedValue(onSave)
        }
        composer.endReplaceableGroup()
        Button(
            onSave as () -> Unit, null, false, null, null, null, null, null, null, ComposeSingletonsAdvanced.okButtonContent,
            composer, 805306374, 510
        )

        composer.startReplaceableGroup(1887061817)
        var onLoad = composer.rememberedValue()
        if (onLoad === empty) {
            onLoad = ResetPageUrlAction(pageUrlState)
            composer.updateRememberedValue(onLoad)
        }
        composer.endReplaceableGroup()
        // Both buttons pass the same flags and defaults; only the action and the label content
        // from ComposeSingletonsAdvanced differ.
        Button(
            onLoad as () -> Unit, null, false, null, null, null, null, null, null, ComposeSingletonsAdvanced.clearButtonContent,
            composer, 805306374, 510
        )

        androidx.activity.b_2.x(composer, false, true, false, false)
        androidx.activity.b_2.x(composer, false, true, false, false)
        androidx.activity.b_2.x(composer, false, true, false, false)
    }
}
