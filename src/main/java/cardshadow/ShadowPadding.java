/*
 * Pure functions for shadow padding; vertical padding is always 1.5 times the elevation, and
 * overlap adds the same corner term to both directions.
 */
package cardshadow;

/**
 * The padding a card leaves for its shadow; with overlap the part of the corner a 45 degree
 * diagonal cuts off is added.
 */
public final class ShadowPadding {
    /**
     * About 0.293, so elevation 4 and radius 8 with overlap give about 6.34 horizontally and 8.34
     * vertically.
     */
    private static final double CORNER = 1 - Math.cos(Math.toRadians(45));

    public static float horizontal(float elevation, float radius, boolean overlap) {
        return overlap ? (float) (elevation + CORNER * radius) : elevation;
    }

    public static float vertical(float elevation, float radius, boolean overlap) {
        return overlap ? (float) (elevation * 1.5f + CORNER * radius) : elevation * 1.5f;
    }
}
