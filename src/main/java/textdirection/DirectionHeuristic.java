/*
 * An empty interface whose instances carry no behaviour of their own.
 */
package textdirection;

public interface DirectionHeuristic {
}
