/*
 * Composes the settings page body: a full-size white column inside the caller's innerPadding, with
 * rows for feedback, data policy and version, plus an "Advanced Mode" row while
 * showAdvancedActivity is true. After the column come a key dialog, the policy bottom sheet and a
 * language dialog, each composed only while its MutableState flag is true. The rows and dialogs
 * receive these flags through the actions and content they carry, so flipping a flag recomposes
 * this body with that extra shown or hidden. Remembered slots keep the policy action, the sheet
 * dismiss action and the key text across recompositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.SheetState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.norvira.nfc.app.R
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Updater
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.ModalBottomSheet

/**
 * sheetState is shared by ModalBottomSheet and PrivacyPolicySheetContent, and scrollState and
 * scope go only to PrivacyPolicySheetContent; activity receives every SettingRow call.
 */
class SettingScreenContent(
    private val sheetState: SheetState,
    private val activity: SettingActivity,
    private val showBottomSheet: MutableState<Boolean>,
    private val showPwd: MutableState<Boolean>,
    private val showAdvancedActivity: MutableState<Boolean>,
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
    private val showLanguage: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit
     {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var updatedChanged = changed
        // When the low bits carry nothing for innerPadding, changed(innerPadding) decides whether 0b100
        // or 0b010 is recorded for it.
        if ((changed and 0b1110) == 0) {
            // Example: changed 0 with a new innerPadding gives 0b100, while an equal innerPadding
            // gives 0b010.
            updatedChanged = changed or
                    if (composer.changed(innerPadding)) 0b100 else 0b010
        }
        // Example: updatedChanged 0b10010 masks to 0b10010, so a skipping composer jumps to the
        // group end. By contrast, 0b10100 masks to 0b10000 and the whole body runs.
        if ((updatedChanged and 0b1011011) != 0b10010 || !composer.skipping) {
            // The background comes before padding(innerPadding), so the white fill also covers the
            // padded area; only the children are inset, by innerPadding plus 16dp start and end
            // and 4dp top.
            val paddedModifier = Modifier.fillMaxSize().background(Color.White).padding(innerPadding)
            val horizontalPadding = 16f
            val modifier = paddedModifier.padding(start = horizontalPadding.dp, top = 4.dp, end = horizontalPadding.dp)

            // Column layout node
            composer.startReplaceableGroup(-483455358)
            // Children stack from the top and align to the start edge, in the order the SettingRow
            // calls below run.
            val measurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val skippableContent = androidx.compose.ui.layout.u_2.l(modifier)
            // Emission stops with NullPointerException unless the composer's applier is an Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a layout node is created from ComposeUiNode.Constructor; on
            // later passes the existing node is reused, and its measure policy and locals are
            // rewritten through Updater.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting is true or the value from rememberedValue() differs from
            // compositeKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.activity.b_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.b_2.v(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // 反馈入口（SettingRow）
            activity.SettingRow(
                stringResource(R.string.feedback, composer = composer),
                "",
                R.drawable.ic_mail_icon,
                FeedbackEmailAction(activity),
                composer,
                32816
            )

            // 隐私政策入口
            val policyTitle = stringResource(R.string.data_collection_and_policy, composer = composer)
            // Each startReplaceableGroup(key) group below is closed by a matching endReplaceableGroup(). Keep them balanced when
            // adding or removing branches.
            composer.startReplaceableGroup(-383127047)
            // This slot belongs to group -383127047, so that key has to stay the same for the
            // remembered policy action to be found again.
            var showSheetAction = composer.rememberedValue()
            val empty = Composer.Empty
            // The action is built and stored with updateRememberedValue only when rememberedValue() returns the empty sentinel, so
            // later passes reuse the same instance.
            if (showSheetAction === empty) {
                showSheetAction = ShowBottomSheetAction(showBottomSheet)
                composer.updateRememberedValue(showSheetAction)
            }
            val onPolicyClick = showSheetAction as () -> Unit
            composer.endReplaceableGroup()
            activity.SettingRow(policyTitle, "", R.drawable.ic_right_arrow_icon, onPolicyClick, composer, 35888)

            // 版本信息点击
            val clickCounts = Ref.ObjectRef<LongArray>()
            // A fresh 15-slot array is created each time this body runs and goes to
            // PasswordTapAction together with 3000, 15 and showPwd.
            clickCounts.element = LongArray(15)
            val versionTitle = stringResource(R.string.version_code, composer = composer)
            val versionBuilder = StringBuilder().append(ActivityUtils.getVersionName(activity)).append('(')
            // If the package lookup throws NameNotFoundException, the stack trace is printed and 0
            // is used, so the version row still composes.
            val versionCode = try {
                activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                0
            }
            activity.SettingRow(
                versionTitle,
                androidx.activity.b_2.n(versionBuilder, versionCode, ')'),
                null,
                PasswordTapAction(clickCounts, 3000, 15, showPwd),
                composer,
                33152
            )

            composer.startReplaceableGroup(-383090566)
            var pwdState = composer.rememberedValue()
            // The key text starts as an empty string and lives in a remembered slot, so its value
            // outlasts recompositions and the same state instance reaches KeyInputFormContent.
            if (pwdState === empty) {
                pwdState = mutableStateOf("")
                composer.updateRememberedValue(pwdState)
            }
            val pwd = pwdState as MutableState<String>
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-383087144)
            // KeyInputFormContent receives showPwd, which gates this dialog, and
            // showAdvancedActivity, which gates the advanced row below.
            if (showPwd.value) {
                Dialog(
                    EmptyAction,
                    null,
                    composableLambda(
                        composer,
                        -2099721949,
                        true,
                        KeyInputFormContent(pwd, showPwd, showAdvancedActivity)
                    ),
                    composer,
                    390,
                    2
                )
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-383026323)
            if (showAdvancedActivity.value) {
                // A click on this row runs OpenAdvancedAction for this activity.
                activity.SettingRow("Advanced Mode", "Debug", null, OpenAdvancedAction(activity), composer, 33206)
            }
            androidx.activity.b_2.x(composer, false, false, true, false)
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1573952051)
            // The dismiss action lives in its own nested remembered group, so the same
            // HideSheetAction over showBottomSheet reaches ModalBottomSheet on every pass while
            // the sheet is open.
            if (showBottomSheet.value) {
                composer.startReplaceableGroup(-1573951965)
                var hideSheetAction = composer.rememberedValue()
                if (hideSheetAction === empty) {
                    hideSheetAction = HideSheetAction(showBottomSheet)
                    composer.updateRememberedValue(hideSheetAction)
                }
                val onDismissRequest = hideSheetAction as () -> Unit
                composer.endReplaceableGroup()
                ModalBottomSheet(
                    onDismissRequest,
                    null,
                    sheetState,
                    null,
                    Color.White.value.toLong(),
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    composableLambda(
                        composer,
                        2056652565,
                        true,
                        PrivacyPolicySheetContent(scrollState, scope, sheetState, showBottomSheet)
                    ),
                    composer,
                    24582,
                    6,
                    1002
                )
            }
            composer.endReplaceableGroup()
            // LanguageSettingsContent receives showLanguage, the same flag that gates this dialog,
            // together with the activity.
            if (showLanguage.value) {
                Dialog(
                    NoOpAction,
                    null,
                    composableLambda(composer, -697943806, true, LanguageSettingsContent(activity, showLanguage)),
                    composer,
                    390,
                    2
                )
            }
        } else {
            // Reached only when the skip test matched; the emitted column and its children stay as
            // they were.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Accessors of the key text that the key dialog edits (a remembered MutableState<String>).
     */
    companion object {
        /**
         * Reading the value inside composition subscribes the reader to later writes made through
         * setText.
         */
        fun getText(text: MutableState<String>): String = text.value

        fun setText(text: MutableState<String>, value: String) {
            text.value = value
        }
    }
}
