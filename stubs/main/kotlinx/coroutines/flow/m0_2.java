// Stands in for the R8-merged class kotlinx.coroutines.flow.m0_2 (stateless singletons told apart by an id).
package kotlinx.coroutines.flow;

public final class m0_2 {
    public m0_2(int id) {
    }
}
