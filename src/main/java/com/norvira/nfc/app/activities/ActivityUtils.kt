/*
 * Static helpers the screens share, kept in one object that Java callers reach mostly through
 * @JvmStatic. Screens written with an explicit composer pass their body through restartable, which
 * opens a restart group and registers the screen's own restart lambda for recomposition. Version
 * lookups read the package manager. installProfile adapts a ProfileResultCallback to
 * ProfileInstaller's diagnostics callback and calls writeProfile reflectively. The file-wide
 * suppression lets the code refer to library members that are not declared public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.norvira.nfc.app.activities

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
     * Runs body for a composable's compiled form (composer, changed) in a restart group of the given
     * key; recomposition runs restart, the composable's restart lambda.
     */
    @JvmStatic
    fun restartable(composer: Composer, key: Int, restart: (Composer, Int) -> Unit, body: @Composable () -> Unit) {
        val restartComposer = composer.startRestartGroup(key)
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        // endRestartGroup returns null when nothing in the group can be invalidated; otherwise
        // restart is stored, and recomposition calls it with the composer and flags.
        restartComposer.endRestartGroup()?.updateScope(restart)
    }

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
     * This app's versionName as the package manager gives it (null when the manifest has none, or
     * without a context).
     */
    @JvmStatic
    fun getAppVersion(context: Context?): String? =
        context?.run { packageManager.getPackageInfo(packageName, 0).versionName }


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
                // Only the compressed-profile diagnostic counts as a failure; every other
                // diagnostic code is dropped.
                if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) callback.onFailure()
            }
            // Each result code and its data go to onResult, where the code arrives as frameId.
            override fun onResultReceived(code: Int, data: Any?) = callback.onResult(code, data)
        }
        // writeProfile is looked up by its exact four-parameter signature, with boolean as the
        // primitive, and invoked with a null receiver as a static method. A missing method throws
        // NoSuchMethodException, and errors raised inside it arrive wrapped in
        // InvocationTargetException.
        ProfileInstaller::class.java.getDeclaredMethod("writeProfile", Context::class.java, Executor::class.java,
            ProfileInstaller.DiagnosticsCallback::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, context, executor, diagnostics, force)
    }
    @JvmStatic
    fun isSupportedProduct(type: Int, subtype: Int): Boolean = ProductCatalog.isSupportedProduct(type, subtype)
}
