// Stands in for the R8-named interface androidx.datastore.core.b_2, which AppHelpers implements; its members are not in the tree.
package androidx.datastore.core;

public interface b_2 {
}
