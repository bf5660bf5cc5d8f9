/*
 * Abstract card background that keeps its shadow settings in public, mutable fields with no change
 * notification; subclasses implement updateBounds to derive the inner rectangle from them.
 */
package cardshadow;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A card's rounded background; its bounds are inset by the shadow padding.
 */
public abstract class ShadowDrawable extends Drawable {
    public float maxElevation;
    public float cornerRadius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    /** Recomputes the inner bounds from the given ones, or from getBounds() for null. */
    public abstract void updateBounds(Rect bounds);
}
