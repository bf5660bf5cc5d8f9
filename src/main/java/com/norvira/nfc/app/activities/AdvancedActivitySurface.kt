/*
 * Fills the screen with a Material 3 Surface whose color is the current color scheme's background,
 * with AdvancedActivityContent for the same activity as its content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.norvira.nfc.app.activities

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.material3.Surface
import androidx.compose.material3.LocalColorScheme

class AdvancedActivitySurface(
    private val activity: AdvancedActivity
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed and 0xb gives exactly 0x2 and the composer is skipping; changed
        // 0x3 fails the mask test and always recomposes.
        if ((changed and 0xb) == 0x2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val fillElement = Modifier.fillMaxSize()
        val colorSchemeLocal = LocalColorScheme

        // The color is read through composer.consume on LocalColorScheme and passed as a packed
        // Long; the content lambda is built by composableLambda with key 519659250.
        Surface(
            fillElement,
            null,
            (composer.consume(colorSchemeLocal) as ColorScheme).background.value.toLong(),
            0L,
            0.0f,
            composableLambda(composer, 519659250, true, AdvancedActivityContent(activity)),
            composer,
            12582918,
            122,
        )
    }
}
