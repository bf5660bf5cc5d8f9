@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Executor
import profileinstaller.ProfileResultCallback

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


    /** Ignores every result (ProfileInstaller's EMPTY_DIAGNOSTICS). */
    @JvmField
    val DEFAULT_CALLBACK: ProfileResultCallback = object : ProfileResultCallback {
        override fun onResult(frameId: Int, exception: Any?) {}
        override fun onFailure() {}
    }

    /** ProfileInstaller.writeProfile(context, executor, diagnostics, force), reporting to callback. */
    @JvmStatic
    fun installProfile(context: Context, executor: Executor, callback: ProfileResultCallback, force: Boolean) {
        val diagnostics = object : ProfileInstaller.DiagnosticsCallback {
            override fun onDiagnosticReceived(code: Int, data: Any?) {
                if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) callback.onFailure()
            }
            override fun onResultReceived(code: Int, data: Any?) = callback.onResult(code, data)
        }
        ProfileInstaller::class.java.getDeclaredMethod("writeProfile", Context::class.java, Executor::class.java,
            ProfileInstaller.DiagnosticsCallback::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, context, executor, diagnostics, force)
    }
    @JvmStatic
    fun isSupportedProduct(type: Int, subtype: Int): Boolean = ProductCatalog.isSupportedProduct(type, subtype)
}
