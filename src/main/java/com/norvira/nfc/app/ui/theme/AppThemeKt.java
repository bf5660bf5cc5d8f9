/*
 * Builds the app's Material 3 theme as a composable. It picks a colour scheme from the dark-mode
 * flag, the dynamic-colour flag and the platform level, then wraps content in MaterialTheme with
 * the app typography. The changed and defaults bit sets from the caller tell which arguments
 * differ from the last composition and which were left out; AppTheme folds them into dirty to
 * decide whether the body can be skipped. When the group ends it registers AppThemeContent so the
 * same call can run again on recomposition.
 */
package com.norvira.nfc.app.ui.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ColorSchemes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import functions.ComposableContent;

public abstract class AppThemeKt {
    /**
     * Fixed light palette, used when dynamic colour is off or unavailable; only primary, secondary
     * and tertiary come from ThemeColors.
     */
    public static final ColorScheme LightColorScheme = ColorSchemes.lightColorScheme(
            ThemeColors.PrimaryLight,
            0L,
            0L,
            0L,
            0L,
            ThemeColors.SecondaryLight,
            0L,
            0L,
            0L,
            ThemeColors.TertiaryLight,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            536870366);

    /**
     * Dark counterpart of LightColorScheme, built with the same argument layout.
     */
    public static final ColorScheme DarkColorScheme = ColorSchemes.darkColorScheme(
            ThemeColors.Primary,
            0L,
            0L,
            0L,
            0L,
            ThemeColors.Secondary,
            0L,
            0L,
            0L,
            ThemeColors.Tertiary,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            536870366);

    public static final void AppTheme(boolean darkTheme, boolean dynamicColor, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-667004357);
        int dirty;
        // Only fills the darkTheme slot when the caller left it empty: 4 if changed reports true and no
        // default is used, else 2.
        if((changed & 0xe) == 0) {
            int darkThemeDirty;
            if((defaults & 1) == 0 && composer.changed(darkTheme)) {
                darkThemeDirty = 4;
            } else {
                darkThemeDirty = 2;
            }
            dirty = darkThemeDirty | changed;
        } else {
            dirty = changed;
        }

        // dynamicColor uses bits 4 to 6 of dirty: 0x30 when defaulted, otherwise 32 if the
        // composer reports a change and 16 if not.
        int dynamicColorDefault = defaults & 2;
        if(dynamicColorDefault != 0) {
            dirty |= 0x30;
        } else if((changed & 0x70) == 0) {
            dirty |= composer.changed(dynamicColor) ? 32 : 16;
        }

        // content uses bits 7 to 9 the same way, checked with changedInstance because it is an
        // object: 0x180 when defaulted, else 256 or 128.
        if((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }

        // Skips only when every slot reads unchanged; for example 2 | 16 | 128 = 146 survives the
        // 0x2db mask, while a changed argument sets 4, 32 or 256 instead, loses its expected bit
        // and makes the body run.
        if((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of changed together with a false getDefaultsInvalid() keeps the current values. The darkTheme
            // slot is still cleared when that parameter was defaulted.
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else {
                if((defaults & 1) != 0) {
                    // Follow the system night mode when no value was passed
                    darkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    dirty &= ~0xe;
                }

                // A left-out dynamicColor becomes true.
                if(dynamicColorDefault != 0) {
                    dynamicColor = true;
                }
            }

            composer.endDefaults();
            composer.startReplaceableGroup(-111001717);
            ColorScheme colorScheme;
            // Dynamic colours need Android 12 (API 31)
            if(dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                if(darkTheme) {
                    colorScheme = DynamicTonalPaletteKt.dynamicDarkColorScheme(context);
                } else {
                    colorScheme = DynamicTonalPaletteKt.dynamicLightColorScheme(context);
                }
            } else if(darkTheme) {
                colorScheme = DarkColorScheme;
            } else {
                colorScheme = LightColorScheme;
            }

            composer.endReplaceableGroup();
            // Shifting by 3 moves content's bits 7 to 9 into bits 10 to 12 (0x1c00), the slot of
            // MaterialTheme's fourth argument, and 0x180 fills the typography slot. Following
            // AppTheme's own defaults layout, 2 marks the second argument, passed as null, as
            // defaulted.
            MaterialThemeKt.MaterialTheme(colorScheme, null, AppTypographyKt.getTypography(), content, composer,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            // The restart lambda gets the resolved darkTheme and dynamicColor together with the
            // original changed and defaults flags, so the defaults logic runs again on restart.
            scope.updateScope(new AppThemeContent(darkTheme, dynamicColor, content, changed, defaults));
        }
    }
}
