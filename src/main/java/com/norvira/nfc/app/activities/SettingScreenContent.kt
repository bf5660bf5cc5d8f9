@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.SheetState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerImpl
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
 * Body of the settings screen: a padded column of rows, then the key-input dialog, the sheet and
 * the language dialog, each shown only while its flag is true.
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
            updatedChanged = changed or
                    if ((composer as ComposerImpl).changed(innerPadding)) 0b100 else 0b010
        }
        if ((updatedChanged and 0b1011011) != 0b10010 || !(composer as ComposerImpl).skipping) {
            val paddedModifier = Modifier.fillMaxSize().background(Color.White).padding(innerPadding)
            val horizontalPadding = 16f
            // Padding is 16 on each side, 4 on top and 0 at the bottom, applied inside
            // innerPadding.
            val modifier = paddedModifier.padding(start = horizontalPadding.dp, top = 4.dp, end = horizontalPadding.dp)
            val composerImpl = composer as ComposerImpl

            // Column layout node
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composerImpl
            )
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val skippableContent = androidx.compose.ui.layout.u_2.l(modifier)
            // Emission stops with NullPointerException unless the composer's applier is an Applier.
            if (composerImpl.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting is true or the value from rememberedValue() differs from
            // compositeKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                androidx.activity.b_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.b_2.v(0, skippableContent, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)

            // 反馈入口（SettingRow）
            activity.SettingRow(
                stringResource(R.string.feedback, composer = composerImpl),
                "",
                R.drawable.ic_mail_icon,
                FeedbackEmailAction(activity),
                composerImpl,
                32816
            )

            // 隐私政策入口
            val policyTitle = stringResource(R.string.data_collection_and_policy, composer = composerImpl)
            // Each startReplaceableGroup(key) group below is closed by a matching endReplaceableGroup(). Keep them balanced when
            // adding or removing branches.
            composerImpl.startReplaceableGroup(-383127047)
            var showSheetAction = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The action is built and stored with updateRememberedValue only when rememberedValue() returns the empty sentinel, so
            // later passes reuse the same instance.
            if (showSheetAction === empty) {
                showSheetAction = ShowBottomSheetAction(showBottomSheet)
                composerImpl.updateRememberedValue(showSheetAction)
            }
            val onPolicyClick = showSheetAction as () -> Unit
            composerImpl.endReplaceableGroup()
            activity.SettingRow(policyTitle, "", R.drawable.ic_right_arrow_icon, onPolicyClick, composerImpl, 35888)

            // 版本信息点击
            val clickCounts = Ref.ObjectRef<LongArray>()
            // The length 15 matches the count passed to PasswordTapAction, so change both
            // together.
            clickCounts.element = LongArray(15)
            val versionTitle = stringResource(R.string.version_code, composer = composerImpl)
            val versionBuilder = StringBuilder().append(ActivityUtils.getVersionName(activity)).append('(')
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
                composerImpl,
                33152
            )

            composerImpl.startReplaceableGroup(-383090566)
            var pwdState = composerImpl.rememberedValue()
            // The password text starts empty and is cached the same way as the sheet action.
            if (pwdState === empty) {
                pwdState = mutableStateOf("")
                composerImpl.updateRememberedValue(pwdState)
            }
            val pwd = pwdState as MutableState<String>
            composerImpl.endReplaceableGroup()

            composerImpl.startReplaceableGroup(-383087144)
            // pwd is cached outside this branch, so its text survives the dialog closing and
            // reopening.
            if (showPwd.value) {
                Dialog(
                    EmptyAction,
                    null,
                    composableLambda(
                        composerImpl,
                        -2099721949,
                        true,
                        KeyInputFormContent(pwd, showPwd, showAdvancedActivity)
                    ),
                    composerImpl,
                    390,
                    2
                )
            }
            composerImpl.endReplaceableGroup()

            composerImpl.startReplaceableGroup(-383026323)
            // The debug row appears only while showAdvancedActivity is true.
            if (showAdvancedActivity.value) {
                activity.SettingRow("Advanced Mode", "Debug", null, OpenAdvancedAction(activity), composerImpl, 33206)
            }
            androidx.activity.b_2.x(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()

            composerImpl.startReplaceableGroup(-1573952051)
            if (showBottomSheet.value) {
                // The dismiss action is cached in its own nested group inside the sheet branch.
                composerImpl.startReplaceableGroup(-1573951965)
                var hideSheetAction = composerImpl.rememberedValue()
                if (hideSheetAction === empty) {
                    hideSheetAction = HideSheetAction(showBottomSheet)
                    composerImpl.updateRememberedValue(hideSheetAction)
                }
                val onDismissRequest = hideSheetAction as () -> Unit
                composerImpl.endReplaceableGroup()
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
                        composerImpl,
                        2056652565,
                        true,
                        PrivacyPolicySheetContent(scrollState, scope, sheetState, showBottomSheet)
                    ),
                    composerImpl,
                    24582,
                    6,
                    1002
                )
            }
            composerImpl.endReplaceableGroup()
            // The language dialog is composed only while showLanguage is true.
            if (showLanguage.value) {
                Dialog(
                    NoOpAction,
                    null,
                    composableLambda(composerImpl, -697943806, true, LanguageSettingsContent(activity, showLanguage)),
                    composerImpl,
                    390,
                    2
                )
            }
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }

    /**
     * Accessors of the key text that the key dialog edits (a remembered MutableState<String>).
     */
    companion object {
        fun getText(text: MutableState<String>): String = text.value

        fun setText(text: MutableState<String>, value: String) {
            text.value = value
        }
    }
}
