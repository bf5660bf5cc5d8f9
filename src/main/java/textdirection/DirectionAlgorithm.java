/*
 * A pluggable rule that maps text to one of three direction codes.
 */
package textdirection;

public interface DirectionAlgorithm {

    /** 0 for right-to-left, 1 for left-to-right, 2 when unknown. */
    int resolveDirection(CharSequence text, int count);
}
