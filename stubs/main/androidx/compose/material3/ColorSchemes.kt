@file:JvmName("ColorSchemes")
// Stands in for darkColorScheme and lightColorScheme with packed colours, as Java calls them (their compiled names are mangled).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

/**
 * darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
 * secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
 * background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, inverseSurface,
 * inverseOnSurface, outline), packed colours; bit i of mask leaves parameter i of the 29 at its default
 * (surfaceTint, the error colours, outlineVariant and scrim always are).
 */
fun darkColorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
    onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, inverseSurface: Long,
    inverseOnSurface: Long, outline: Long, mask: Int,
): ColorScheme = darkColorScheme().given(
    longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, inverseSurface,
        inverseOnSurface, outline), mask)

/** lightColorScheme(...), the same parameters as [darkColorScheme] */
fun lightColorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
    onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, inverseSurface: Long,
    inverseOnSurface: Long, outline: Long, mask: Int,
): ColorScheme = lightColorScheme().given(
    longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, inverseSurface,
        inverseOnSurface, outline), mask)

/** The default scheme with the given colours put in; v holds parameters 0-18, 20, 21 and 26 of the 29 */
private fun ColorScheme.given(v: LongArray, mask: Int): ColorScheme {
    val slot = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 26)
    fun c(i: Int, default: Color): Color = if (mask and (1 shl slot[i]) != 0) default else Color(v[i].toULong())
    val primary = c(0, primary)
    return copy(
        primary = primary, onPrimary = c(1, onPrimary), primaryContainer = c(2, primaryContainer),
        onPrimaryContainer = c(3, onPrimaryContainer), inversePrimary = c(4, inversePrimary), secondary = c(5, secondary),
        onSecondary = c(6, onSecondary), secondaryContainer = c(7, secondaryContainer),
        onSecondaryContainer = c(8, onSecondaryContainer), tertiary = c(9, tertiary), onTertiary = c(10, onTertiary),
        tertiaryContainer = c(11, tertiaryContainer), onTertiaryContainer = c(12, onTertiaryContainer),
        background = c(13, background), onBackground = c(14, onBackground), surface = c(15, surface),
        onSurface = c(16, onSurface), surfaceVariant = c(17, surfaceVariant), onSurfaceVariant = c(18, onSurfaceVariant),
        surfaceTint = primary, inverseSurface = c(19, inverseSurface), inverseOnSurface = c(20, inverseOnSurface),
        outline = c(21, outline),
    )
}
