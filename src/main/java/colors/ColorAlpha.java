/*
 * Static wrapper for ARGB ints; setAlphaComponent rejects any alpha outside 0 to 255 with
 * IllegalArgumentException.
 */
package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorAlpha {

    /** The color with its alpha replaced. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
