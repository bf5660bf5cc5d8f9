@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalMaterial3Api::class)
package com.norvira.nfc.app.activities

import android.content.pm.PackageManager
import androidx.compose.foundation.k3_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.f5_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.f3_2
import androidx.compose.runtime.u1_2
import androidx.compose.runtime.v_2
import com.norvira.nfc.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.b0_2
import androidx.compose.runtime.B
import androidx.compose.runtime.K
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.U
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.g
import androidx.compose.runtime.g0
import androidx.compose.runtime.j0
import androidx.compose.runtime.n
import androidx.compose.runtime.o
import androidx.compose.runtime.t

/**
 * Body of the settings screen: a padded column of rows, then the key-input dialog, the sheet and
 * the language dialog, each shown only while its flag is true.
 */
class SettingScreenContent(
    private val sheetState: f5_2,
    private val activity: SettingActivity,
    private val showBottomSheet: u1_2<Boolean>,
    private val showPwd: u1_2<Boolean>,
    private val showAdvancedActivity: u1_2<Boolean>,
    private val scrollState: k3_2,
    private val scope: b0_2,
    private val showLanguage: u1_2<Boolean>
) : (PaddingValues, Composer, Int) -> Unit
     {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var updatedChanged = changed
        // When the low bits carry nothing for innerPadding, g(innerPadding) decides whether 0b100
        // or 0b010 is recorded for it.
        if ((changed and 0b1110) == 0) {
            updatedChanged = changed or
                    if ((composer as v_2).g(innerPadding)) 0b100 else 0b010
        }
        if ((updatedChanged and 0b1011011) != 0b10010 || !(composer as v_2).B()) {
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.s_2.d(androidx.compose.foundation.layout.p2_2.c, androidx.compose.ui.graphics.s_2.c),
                innerPadding
            )
            val horizontalPadding = 16f
            // Padding is 16 on each side, 4 on top and 0 at the bottom, applied inside
            // innerPadding.
            val modifier = androidx.compose.foundation.layout.a_2.o(paddedModifier, horizontalPadding, 4f, horizontalPadding, 0.0f, 8)
            val composerImpl = composer as v_2

            // Column layout node
            composerImpl.U(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.a0_2.a(
                androidx.compose.foundation.layout.j_2.c,
                a3.b_2.B,
                composerImpl
            )
            composerImpl.U(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.r_2.b
            val skippableContent = androidx.compose.ui.layout.u_2.l(modifier)
            // Emission stops with NullPointerException unless the composer's a field is an e_2.
            if (composerImpl.a !is androidx.compose.runtime.e_2) {
                c5.a_2.T1()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            kotlin.jvm.internal.i_2.X1(composerImpl, measurePolicy, androidx.compose.ui.node.r_2.f)
            kotlin.jvm.internal.i_2.X1(composerImpl, localMap, androidx.compose.ui.node.r_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.r_2.i
            // The key hash is written only when O is true or the value from K() differs from
            // compositeKeyHash.
            if (composerImpl.O || !c5.a_2.Z(composerImpl.K(), compositeKeyHash)) {
                androidx.activity.b_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.b_2.v(0, skippableContent, f3_2(composerImpl), composerImpl, 2058660585)

            // 反馈入口（SettingRow）
            activity.SettingRow(
                c5.a_2.k3(R.string.feedback, composerImpl),
                "",
                R.drawable.ic_mail_icon,
                FeedbackEmailAction(activity),
                composerImpl,
                32816
            )

            // 隐私政策入口
            val policyTitle = c5.a_2.k3(R.string.data_collection_and_policy, composerImpl)
            // Each U(key) group below is closed by a matching t(false). Keep them balanced when
            // adding or removing branches.
            composerImpl.U(-383127047)
            var showSheetAction = composerImpl.K()
            val empty = a3.b_2.r
            // The action is built and stored with g0 only when K() returns the empty sentinel, so
            // later passes reuse the same instance.
            if (showSheetAction === empty) {
                showSheetAction = ShowBottomSheetAction(showBottomSheet)
                composerImpl.g0(showSheetAction)
            }
            val onPolicyClick = showSheetAction as () -> Unit
            composerImpl.t(false)
            activity.SettingRow(policyTitle, "", R.drawable.ic_right_arrow_icon, onPolicyClick, composerImpl, 35888)

            // 版本信息点击
            val clickCounts = Ref.ObjectRef<LongArray>()
            // The length 15 matches the count passed to PasswordTapAction, so change both
            // together.
            clickCounts.element = LongArray(15)
            val versionTitle = c5.a_2.k3(R.string.version_code, composerImpl)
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

            composerImpl.U(-383090566)
            var pwdState = composerImpl.K()
            // The password text starts empty and is cached the same way as the sheet action.
            if (pwdState === empty) {
                pwdState = c5.a_2.z2("")
                composerImpl.g0(pwdState)
            }
            val pwd = pwdState as u1_2<String>
            composerImpl.t(false)

            composerImpl.U(-383087144)
            // pwd is cached outside this branch, so its text survives the dialog closing and
            // reopening.
            if (showPwd.value) {
                kotlin.jvm.internal.i_2.g(
                    EmptyAction,
                    null,
                    kotlin.jvm.internal.i_2.c0(
                        composerImpl,
                        -2099721949,
                        KeyInputFormContent(pwd, showPwd, showAdvancedActivity)
                    ),
                    composerImpl,
                    390,
                    2
                )
            }
            composerImpl.t(false)

            composerImpl.U(-383026323)
            // The debug row appears only while showAdvancedActivity is true.
            if (showAdvancedActivity.value) {
                activity.SettingRow("Advanced Mode", "Debug", null, OpenAdvancedAction(activity), composerImpl, 33206)
            }
            androidx.activity.b_2.x(composerImpl, false, false, true, false)
            composerImpl.t(false)

            composerImpl.U(-1573952051)
            if (showBottomSheet.value) {
                // The dismiss action is cached in its own nested group inside the sheet branch.
                composerImpl.U(-1573951965)
                var hideSheetAction = composerImpl.K()
                if (hideSheetAction === empty) {
                    hideSheetAction = HideSheetAction(showBottomSheet)
                    composerImpl.g0(hideSheetAction)
                }
                val onDismissRequest = hideSheetAction as () -> Unit
                composerImpl.t(false)
                c5.a_2.z(
                    onDismissRequest,
                    null,
                    sheetState,
                    null,
                    androidx.compose.ui.graphics.s_2.c,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    kotlin.jvm.internal.i_2.c0(
                        composerImpl,
                        2056652565,
                        PrivacyPolicySheetContent(scrollState, scope, sheetState, showBottomSheet)
                    ),
                    composerImpl,
                    24582,
                    6,
                    1002
                )
            }
            composerImpl.t(false)
            // The language dialog is composed only while showLanguage is true.
            if (showLanguage.value) {
                kotlin.jvm.internal.i_2.g(
                    NoOpAction,
                    null,
                    kotlin.jvm.internal.i_2.c0(composerImpl, -697943806, LanguageSettingsContent(activity, showLanguage)),
                    composerImpl,
                    390,
                    2
                )
            }
        } else {
            (composer as v_2).P()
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
