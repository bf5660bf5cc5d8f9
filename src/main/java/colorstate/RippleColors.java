package colorstate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import colors.ColorAlpha;

public abstract class RippleColors {
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static final String tag = RippleColors.class.getSimpleName();

    /**
     * Builds a ColorStateList with selected, focused and fallback entries, each taking its
     * color from the matching state of the given list with doubled alpha.
     */
    public static ColorStateList createRippleColor(ColorStateList rippleColor) {
        // ColorStateList uses the first entry whose state set matches, so the order selected,
        // focused, fallback decides precedence.
        final int[][] stateArray = new int[3][];

        final int[] colorArray = new int[3];

        int index = 0;

        // SELECTED.
        stateArray[index] = STATE_SELECTED;

        // The selected entry takes the color the source list gives for selected plus pressed, not
        // for selected alone.
        colorArray[index] = getRippleColorForState(rippleColor, STATE_SELECTED_PRESSED);
        index++;

        // FOCUSED.
        stateArray[index] = STATE_FOCUSED;
        colorArray[index] = getRippleColorForState(rippleColor, STATE_FOCUSED);
        index++;

        // FALLBACK.
        stateArray[index] = StateSet.NOTHING; // Matches any state.
        // The catch-all entry must stay last or it would hide the entries after it; it takes the
        // pressed color.
        colorArray[index] = getRippleColorForState(rippleColor, STATE_PRESSED);

        return new ColorStateList(stateArray, colorArray);
    }

    public static int getRippleColorForState(
            ColorStateList rippleColor,
            int[] state) {
        // A null list yields transparent, whose doubled alpha stays 0.
        int calculatedColor =
                rippleColor != null ? rippleColor.getColorForState(state, rippleColor.getDefaultColor())
                        : Color.TRANSPARENT;
        // Alpha doubles and is capped at 255: alpha 100 becomes 200, alpha 200 becomes 255.
        return ColorAlpha.withAlpha(calculatedColor, Math.min(Color.alpha(calculatedColor) * 2, /*MAX_ALPHA*/ 255));
    }

    /**
     * Returns the given list, or a transparent one for null. On API 27 and lower, warns when the
     * default color is transparent but the enabled-pressed color is not.
     */
    public static ColorStateList ensureNonTransparent(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && Color.alpha(colorStateList.getDefaultColor()) == 0
                && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, Color.TRANSPARENT))
                != 0) {
            Log.w(tag, "Use a non-transparent color for the default color as it will be used to finish "
                    + "ripple animations.");
        }
        return colorStateList;
    }

    /**
     * Checks if the states are enabled and also focused, pressed or hovered.
     */
    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean enabled = false;
        boolean active = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                active = true;
            }
        }
        // Both are required; the order of states in the set does not matter.
        return enabled && active;
    }
}
