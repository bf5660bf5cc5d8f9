/*
 * Three entry points lead to one call: the source-form AppTheme and Theme.appTheme both forward to
 * the compiled-form AppTheme, which hands everything to AppThemeKt.AppTheme after adapting the
 * content function to ComposableContent.
 */
package com.norvira.nfc.app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import functions.ComposableContent

/**
 * The app theme in compiled form, as the screens call it: AppThemeKt.AppTheme with the content
 * lambda taken as its ComposableContent. Bit 0 of defaults lets darkTheme follow the system and
 * bit 1 turns dynamic colour on, whatever the two booleans say.
 */
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<Composer, Int, *>, composer: Composer, changed: Int, defaults: Int) {
    // A content function already of type ComposableContent passes through; any other is wrapped in
    // an object that forwards each call unchanged.
    val themeContent = content as? ComposableContent ?: object : ComposableContent {
        override fun invoke(composer: Composer, changed: Int) {
            content(composer, changed)
        }
    }
    AppThemeKt.AppTheme(darkTheme, dynamicColor, themeContent, composer, changed, defaults)
}

/**
 * The app theme in source form: dark theme as the system says, dynamic colour on.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    AppTheme(false, false, content as (Composer, Int) -> Unit, currentComposer, 0, 3)
}

/**
 * The same app theme under the name some screens call it by.
 */
object Theme {
    @JvmStatic
    fun appTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<Composer, Int, *>, composer: Composer, changed: Int, defaults: Int) {
        AppTheme(darkTheme, dynamicColor, content, composer, changed, defaults)
    }
}
