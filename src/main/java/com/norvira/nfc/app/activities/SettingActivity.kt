/*
 * Shows a settings screen with rows that open SettingLanguageActivity, a switch row, and Help and
 * About entries that pop up the app name and version. Before anything is drawn, attachBaseContext
 * swaps in the context from languageContext, and onCreate then hands setContent to
 * SettingThemeContent. SettingScreen has two forms. One takes a Composer and a changed flag and
 * builds a Scaffold from SettingTopBarContent and SettingScreenContent over remembered state. The
 * other is a @Composable that lays out the rows itself. SettingRow and SwitchRow draw single rows,
 * and each has a Composer-taking form that calls straight into its @Composable form.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package com.norvira.nfc.app.activities

import androidx.compose.material3.SheetState
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvira.nfc.app.R
import com.norvira.nfc.app.utils.languageContext

class SettingActivity : ComponentActivity() {
    internal val englishChecked = mutableStateOf(false)
    internal val chineseChecked = mutableStateOf(false)

    /**
     * The incoming context goes through languageContext before the base class stores it, so
     * resources this activity loads later, such as stringResource(R.string.app_name), come from
     * the returned context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(languageContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate has to run before setContent, which builds the screen through
        // SettingThemeContent with this activity and a changed flag of 0.
        super.onCreate(savedInstanceState)
        // The fuller screen: AppTheme, Surface, then SettingScreen in its compiled form
        setContent { SettingThemeContent(this).invoke(currentComposer, 0) }
    }

    /**
     * The Settings screen as SettingContentDefault calls it: a Scaffold with the SettingTopBarContent
     * top bar and the SettingScreenContent body, over the states they share. Recomposition runs it
     * again through SettingContentRecomposer.
     */
    @JvmName("SettingScreenCompiled")
    fun SettingScreen(composer: Composer, changed: Int) =
        ActivityUtils.restartable(composer, -1105356484, SettingContentRecomposer(this, changed)) {
            // These states are remembered for this place in the composition and passed by
            // reference to SettingScreenContent, so a write such as showBottomSheet.value = true
            // inside the body survives recomposition and is read on the next pass.
            val sheetState = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            val showBottomSheet = remember { mutableStateOf(false) }
            val showPwd = remember { mutableStateOf(false) }
            val showAdvancedActivity = remember { mutableStateOf(false) }
            val showLanguage = remember { mutableStateOf(false) }
            val scrollState = rememberScrollState()
            // The top bar and body are built by content classes that get this activity, and the
            // body also gets the states above; each is invoked with the current composer and a
            // changed flag of 0, and the body also receives the Scaffold's innerPadding.
            Scaffold(
                topBar = { SettingTopBarContent(this).invoke(currentComposer, 0) },
                content = { innerPadding ->
                    SettingScreenContent(
                        sheetState, this, showBottomSheet, showPwd, showAdvancedActivity, scrollState, scope, showLanguage
                    ).invoke(innerPadding, currentComposer, 0)
                }
            )
        }

    /**
     * Lays out the settings as a scrolling column under a back button that finishes the activity.
     * The English and Chinese rows both start SettingLanguageActivity, and the Help and About rows
     * only set flags that open one shared dialog. The switch row keeps its value in controlSwitch
     * and reports changes to an empty handler, so toggling it changes nothing outside this screen.
     */
    @Composable
    fun SettingScreen() {
        val scope: SheetState = rememberModalBottomSheetState()
        val coroutineScope = rememberCoroutineScope()
        val enabledState = remember { mutableStateOf(false) }
        // Read and written by SwitchRow; it starts as false whenever this composition is first
        // created, because nothing restores it.
        val controlSwitch = remember { mutableStateOf(false) }
        // Set by the Help row; together with showAbout it decides whether the dialog below is
        // shown.
        val showToast = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        val showAbout = remember { mutableStateOf(false) }

        // The content lambda drops the Scaffold's padding argument, and the column supplies its
        // own 16dp padding instead.
        Scaffold(
            topBar = {
                IconButton(onClick = { finish() }) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "back")
                }
            },
            content = { _ ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(16.dp)
                ) {
                    // 英文项：跳转到语言设置页
                    SettingRow(
                        title = "English",
                        subTitle = "input method",
                        icon = R.drawable.keyboard_english,
                        onClick = {
                            startActivity(Intent(this@SettingActivity, SettingLanguageActivity::class.java))
                        }
                    )
                    // 中文项：跳转到语言设置页
                    SettingRow(
                        title = "Chinese",
                        subTitle = "input method",
                        icon = R.drawable.keyboard_chinese,
                        onClick = {
                            startActivity(Intent(this@SettingActivity, SettingLanguageActivity::class.java))
                        }
                    )
                    // 开机自启动项：右侧 Switch
                    SwitchRow(
                        title = "开机自启动",
                        checked = controlSwitch,
                        onChange = { }
                    )
                    // Help项：弹窗
                    SettingRow(
                        title = "Help",
                        subTitle = "",
                        icon = R.drawable.help,
                        onClick = {
                            showToast.value = true
                        }
                    )
                    // About项：弹窗
                    SettingRow(
                        title = "About",
                        subTitle = "",
                        icon = R.drawable.version,
                        onClick = {
                            showAbout.value = true
                        }
                    )
                    // Either flag opens the same dialog, and both dismiss and OK clear both flags.
                    // After Help is tapped (showToast true, showAbout false), closing the dialog
                    // leaves both false, so the next tap on either row opens it again. The text is
                    // the versionName from this package's PackageInfo, or an empty string when
                    // that is null.
                    if (showToast.value || showAbout.value) {
                        AlertDialog(
                            onDismissRequest = {
                                showToast.value = false
                                showAbout.value = false
                            },
                            confirmButton = {
                                TextButton(onClick = {
                                    showToast.value = false
                                    showAbout.value = false
                                }) {
                                    Text(text = "OK")
                                }
                            },
                            title = { Text(text = stringResource(R.string.app_name)) },
                            text = {
                                Text(text = packageManager.getPackageInfo(packageName, 0).versionName ?: "")
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * Draws a 56dp clickable row: the title on the left, and on the right either the subtitle
     * (when icon is null) or a 32dp image of the icon. The 1dp divider comes after the Row in the
     * same Box, so it is drawn over the Row along the bottom edge.
     */
    @Composable
    internal fun SettingRow(
        title: String,
        subTitle: String,
        icon: Int?,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .height(56.dp)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(4.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = title,
                    color = Color(0xFF1A1A1A),
                    fontSize = 16.sp
                )
                // Every row in SettingScreen passes an icon, so there this branch is never taken;
                // the English row shows R.drawable.keyboard_english, and its subtitle "input
                // method" is not drawn.
                if (icon == null) {
                    Text(
                        text = subTitle,
                        color = Color(0xFF777777),
                        fontSize = 13.sp
                    )
                } else {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = "icon",
                        modifier = Modifier.size(32.dp),
                    )
                }
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomEnd),
                thickness = 1.dp,
                color = Color(0x77E3E3E3)
            )
        }
    }

    /**
     * Draws a 64dp row whose background, title colour and font weight all follow checked.value.
     * The Switch writes the new value into checked before calling onChange, so the row restyles
     * even when onChange does nothing, as with the empty handler in SettingScreen.
     */
    @Composable
    internal fun SwitchRow(
        title: String,
        checked: MutableState<Boolean>,
        onChange: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (checked.value) Color(0x330A59F7) else Color(0x33E3E3E3))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = if (checked.value) Color(0xFF0A59F7) else Color(0xFF1A1A1A),
                fontSize = 16.sp,
                fontWeight = if (checked.value) FontWeight.Bold else FontWeight.Normal
            )
            // The checked and unchecked thumb colours are the same, so the thumb colour alone does
            // not show the state.
            Switch(
                checked = checked.value,
                onCheckedChange = {
                    checked.value = it
                    onChange(it)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color(0xFF0A59F7),
                    uncheckedThumbColor = Color(0xFF0A59F7)
                )
            )
        }
    }

    /**
     * SettingRow as SettingScreenContent calls it, with the composer; recomposition runs it again
     * through SettingItemRowContent.
     */
    @JvmName("SettingRowCompiled")
    fun SettingRow(title: String, subTitle: String, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int) =
        ActivityUtils.restartable(composer, -1457913227, SettingItemRowContent(this, title, subTitle, icon, onClick, changed)) {
            // Draws through the @Composable SettingRow with the same four arguments; composer and
            // changed are used only by restartable and SettingItemRowContent.
            SettingRow(title, subTitle, icon, onClick)
        }

    /**
     * SwitchRow with the composer; recomposition runs it again through SettingSwitchContent.
     */
    @JvmName("SwitchRowCompiled")
    fun SwitchRow(title: String, checked: MutableState<Boolean>, onChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
        ActivityUtils.restartable(composer, 1766129006, SettingSwitchContent(this, title, checked, onChange, changed)) {
            // Forwards to the @Composable SwitchRow in the same way; the MutableState passed in is
            // the one that SwitchRow's Switch writes to.
            SwitchRow(title, checked, onChange)
        }
}
