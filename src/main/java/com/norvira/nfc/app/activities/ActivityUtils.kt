package com.norvira.nfc.app.activities

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Executor
import profileinstaller.ProfileResultCallback

object ActivityUtils {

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
}
