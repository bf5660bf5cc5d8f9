package functions

import androidx.compose.runtime.Composer

/**
 * The content slot of the app theme (AppThemeKt.AppTheme): a composable lambda in its compiled
 * form, run with the composer and the changed flags.
 */
interface ComposableContent : (Composer, Int) -> Unit
