/*
 * Wraps the settings content in a Material Surface. It reads the nearest provided ColorScheme from
 * the composition and uses its background as the surface colour. Inside, it composes
 * SettingContentDefault, which calls activity.SettingScreen.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.norvira.nfc.app.activities

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.LocalColorScheme

/**
 * Full-size surface whose colour is the background of the ColorScheme read under localColorScheme. Its
 * content is SettingContentDefault, passed with the key 179440162.
 */
class SettingSurfaceContent(private val activity: SettingActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Composition is skipped only when (changed and 0b1011) equals 0b0010 and the composer is
        // skipping, leaving the surface as it was.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val localColorScheme: ProvidableCompositionLocal<*> = LocalColorScheme
            Surface(
                fillMaxSize,
                null,
                (composer.consume(localColorScheme) as ColorScheme).background.value.toLong(),
                0L,
                0.0f,
                composableLambda(composer, 179440162, true, SettingContentDefault(activity)),
                composer,
                12582918,
                122
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
