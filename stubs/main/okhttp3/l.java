// Stands in for the R8-named interface okhttp3.l, which AppHelpers implements; its members are not in the tree.
package okhttp3;

public interface l {
}
