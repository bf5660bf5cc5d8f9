/*
 * Holds one generated resource ID; the private constructor blocks instantiation.
 */
package coil.base;

public final class R$id {
    public static int coil_request_manager = 2131230842;

    private R$id() {
    }
}
