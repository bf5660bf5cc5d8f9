// Stands in for the R8-named interface okhttp3.b_2, which AppHelpers implements; its members are not in the tree.
package okhttp3;

public interface b_2 {
}
