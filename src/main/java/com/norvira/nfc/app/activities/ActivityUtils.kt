@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Helpers shared by the screens.
 */
object ActivityUtils {
    /**
     * The changed flags a restart lambda hands back to its composable (Compose's
     * updateChangedFlags).
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * The back arrow of the top bars.
     */
    @JvmStatic
    fun backIcon(): ImageVector = Icons.Default.ArrowBack

    /**
     * The same back arrow, under the name the Settings and Help bars use.
     */
    @JvmStatic
    fun backArrowIcon(): ImageVector = backIcon()

    /**
     * This app's versionName, e.g. "1.0".
     */
    @JvmStatic
    fun getVersionName(context: Context): String = getAppVersion(context) ?: ""

    /**
     * This app's versionName as the package manager gives it (null when the manifest has none).
     */
    @JvmStatic
    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
