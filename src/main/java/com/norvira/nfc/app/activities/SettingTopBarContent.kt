/*
 * Composable body for the settings screen's top bar: it builds the bar colors from white and a
 * second fixed color, then draws TopAppBar with ComposeSingletonsSettings.title and, as navigation
 * icon, a composable lambda over BackNavigationButton for the held activity.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package com.norvira.nfc.app.activities

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.topAppBarColors
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.graphics.Color

internal class SettingTopBarContent(private val activity: SettingActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Builds the bar unless the bits under mask 0xb equal exactly 2 and skipping is true, in which
        // case only skipToGroupEnd() runs.
        if (changed and 0x0000000b != 2 || !composer.skipping) {
            // Colors are computed on each pass, before the bar call that takes them.
            val colors: TopAppBarColors = topAppBarColors(
                Color.White.value.toLong(),
                Color(4279900698L).value.toLong(),
                composer,
                22
            )
            // The navigation lambda is keyed by a fixed number and marked tracked (true), so
            // Compose finds the same lambda again on each recomposition.
            TopAppBar(
                ComposeSingletonsSettings.title,
                null,
                composableLambda(
                    composer,
                    -1830311366,
                    true,
                    BackNavigationButton(activity),
                ),
                null,
                null,
                colors,
                composer,
                390,
                90
            )
        } else {
            // Taken when nothing changed: the bar drawn last time is kept as it was.
            composer.skipToGroupEnd()
        }
    }
}
