/*
 * Pins two generated resource ids to fixed numbers and checks that the app name resolves both by
 * id and by name. A plain Application is used so the app's own startup code does not run.
 */
package com.norvira.nfc.app

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun resourcesKeepTheFirstCommitIdsAndResolve() {
        // Fails whenever resource ids shift, for example after resources are added ahead of these.
        assertEquals(2131820573, R.string.app_name)
        assertEquals(2131165363, R.drawable.ic_nfc_icon)
        val context = RuntimeEnvironment.getApplication()
        assertEquals("NFC Customizer", context.getString(R.string.app_name))
        assertEquals(R.string.app_name, context.resources.getIdentifier("app_name", "string", context.packageName))
    }
}
