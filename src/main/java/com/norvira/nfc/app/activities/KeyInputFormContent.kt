/*
 * Draws the key-entry form as a white card with rounded corners, holding an "Input Key" title, one
 * text field bound to textDelegate, and a row with a cancel button and an OK button. The column
 * and row layout nodes are emitted by hand through the composer. Each node is opened as a group,
 * given its measure policy, composition locals and key hash, and then filled with its children.
 * The three MutableState objects are shared with the click and edit handlers. Each handler is
 * stored in a remembered slot on first composition and reused on later passes, and the confirm
 * handler receives all three states.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.u_2
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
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

class KeyInputFormContent(
    private val textDelegate: MutableState<String>,
    private val showPwdDelegate: MutableState<Boolean>,
    private val showAdvancedActivityDelegate: MutableState<Boolean>
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val smallSize = 8f
        // clip comes before background, so the white fill is cut to the 8 dp rounded corners, and
        // fillMaxWidth between them makes the card span the parent's width.
        val cardModifier = modifier.clip(RoundedCornerShape(smallSize.dp)).fillMaxWidth().background(Color.White)
        val largeSize = 16f
        // Padding added after the background sits inside the white area, leaving 16 dp between the
        // card edge and its children.
        val columnModifier = cardModifier.padding(largeSize.dp)

        // Column node holding the whole form
        composer.startReplaceableGroup(-483455358)
        // The column stacks its children from the top and aligns them to the start edge.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnContent = u_2.l(columnModifier)
        // The applier check runs once here, and the row below reuses its result instead of reading
        // composer.applier again.
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created from the factory; on later passes the
        // existing node is reused, so the setters below update it in place.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set calls the setter only while inserting or when the value differs from the
        // remembered one, so an unchanged policy or locals map costs no write.
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        // The hash is written only when composer.inserting is set or the stored value differs, so an
        // unchanged hash causes no extra write.
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            androidx.activity.b_2.u(columnHash, composer, columnHash, setHash)
        }
        // The modifier is applied to the node only after its policy and locals are set, and then
        // its children are composed in a new group.
        columnContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        Text("Input Key", null, 0L, 18.sp.packedValue, null, FontWeight.SemiBold, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
        Spacer(modifier.height(largeSize.dp), composer)
        // The key is read on every pass and shown as the field's value, so the field follows
        // whatever textDelegate holds at that time.
        val key = SettingScreenContent.getText(textDelegate)

        // Remembered handler for key edits
        composer.startReplaceableGroup(274491974)
        // rememberedValue returns Composer.Empty only while this slot has never been filled, so
        // the handler is built on first composition and every later pass gets the same instance
        // with the textDelegate it captured.
        var keyChangeHandler = composer.rememberedValue()
        val empty = Composer.Empty
        if (keyChangeHandler == empty) {
            keyChangeHandler = TextStateUpdater(textDelegate)
            composer.updateRememberedValue(keyChangeHandler)
        }
        // The cast relies on this slot holding only the TextStateUpdater stored above.
        val onKeyChange = keyChangeHandler as (String) -> Unit
        composer.endReplaceableGroup()
        TextField(key, onKeyChange, null, false, false, null, ComposeSingletonsSettings.keyLabel, null, null, null, null, null, null,
            false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540)
        Spacer(modifier.height(smallSize.dp), composer)

        // Row node holding the two buttons
        val rowModifier = modifier.fillMaxWidth()
        // SpaceEvenly splits the free width equally before, between and after the two buttons; if
        // they leave 120 dp free, each of the three gaps is 40 dp.
        val rowArrangement = Arrangement.SpaceEvenly
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(rowArrangement, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = u_2.l(rowModifier)
        // The row node is emitted with the same factory, setters and hash check as the column.
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            androidx.activity.b_2.u(rowHash, composer, rowHash, setHash)
        }
        rowContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // The cancel handler (HidePasswordAction) is built once in the same way, so every click
        // clears the same showPwdDelegate.
        composer.startReplaceableGroup(-1549978577)
        var showPwdHandler = composer.rememberedValue()
        if (showPwdHandler == empty) {
            showPwdHandler = HidePasswordAction(showPwdDelegate)
            composer.updateRememberedValue(showPwdHandler)
        }
        val onShowPwdClick = showPwdHandler as () -> Unit
        composer.endReplaceableGroup()
        Button(onShowPwdClick, null, false, null, null, null, null, null, null,
            ComposeSingletonsSettings.cancelButtonLabel, composer, 805306374, 510)

        // The confirm handler sits in its own group, separate from the cancel handler's, so each
        // button keeps its own remembered instance.
        composer.startReplaceableGroup(-1549971174)
        var confirmHandler = composer.rememberedValue()
        if (confirmHandler == empty) {
            // Besides the key-change handler, this is the only handler that receives textDelegate,
            // and it also gets both flags.
            confirmHandler = AdvancedUnlockAction(textDelegate, showAdvancedActivityDelegate, showPwdDelegate)
            composer.updateRememberedValue(confirmHandler)
        }
        val onConfirmClick = confirmHandler as () -> Unit
        composer.endReplaceableGroup()
        // Both buttons share the same setup and differ only in handler and label.
        Button(onConfirmClick, null, false, null, null, null, null, null, null,
            ComposeSingletonsSettings.okButtonContent, composer, 805306374, 510)

        // Close the row and column groups
        androidx.activity.b_2.x(composer, false, true, false, false)
        androidx.activity.b_2.x(composer, false, true, false, false)
    }
}
