/*
 * Holds one shared DirectionHeuristic, an anonymous instance with no behaviour.
 */
package textdirection;

public final class DirectionHeuristics {
    public static final DirectionHeuristic DEFAULT = new DirectionHeuristic() {
    };
}
