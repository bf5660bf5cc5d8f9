// Stands in for the R8-named interface kotlin.coroutines.k_2, which AppHelpers implements; its members are not in the tree.
package kotlin.coroutines;

public interface k_2 {
}
