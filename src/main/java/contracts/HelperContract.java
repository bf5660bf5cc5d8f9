/*
 * An empty marker interface that adds no methods to implement.
 */
package contracts;

public interface HelperContract {
}
