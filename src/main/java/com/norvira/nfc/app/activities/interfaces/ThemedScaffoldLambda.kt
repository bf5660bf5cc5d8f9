/*
 * Middle composable layer, passed to AppTheme as its content by ThemeWrapperLambda. Unless the
 * composer may skip, it wraps a ContentLambda with composableLambda and shows it inside a Surface
 * that fills the maximum size. This way the activity's renderContent draws within the themed
 * surface.
 */
@file:Suppress("UNCHECKED_CAST")
package com.norvira.nfc.app.activities.interfaces

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda

internal class ThemedScaffoldLambda(
    private val activity: BleActivity,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, value: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((value and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content = composableLambda(composer, 958235641, true, ContentLambda(activity))
        // The wrapped content is cast to a plain composable because Surface takes a @Composable ()
        // -> Unit. The body is then called in its Composer-and-flag form so the Surface is emitted
        // into this composer.
        val body: @Composable () -> Unit = {
            Surface(
                modifier = Modifier.fillMaxSize(),
                content = content as @Composable () -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
