/*
 * Composes a top app bar. Its title is ComposeSingletonsHelp.title, and its colors come from
 * topAppBarColors with white and one fixed color. Its navigation icon is HelpNavigationIconContent
 * wrapped by composableLambda, so tapping it finishes the given activity.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package com.norvira.nfc.app.activities

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.topAppBarColors
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.graphics.Color

class HelpScaffoldContent(
    private val activity: HelpActivity
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The bar is rebuilt unless the flag bits under mask 0xB equal 0x2 and composer.skipping
        // is true; that skip path calls skipToGroupEnd instead.
        if ((changed and 0xB) != 0x2 || !composer.skipping) {
            val topBarColors: TopAppBarColors = topAppBarColors(Color.White.value.toLong(), Color(0xFF1A1A1A).value.toLong(), composer, 22)

            // This matches AdvancedScaffoldContent except for the title and icon singletons and
            // the key 962191734 passed to composableLambda.
            TopAppBar(
                ComposeSingletonsHelp.title,
                null,
                composableLambda(composer, 962191734, true, HelpNavigationIconContent(activity)),
                null,
                null,
                topBarColors,
                composer,
                390,
                90
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
