/*
 * Receives install outcomes, either a code with a payload or a bare failure.
 */
package profileinstaller;

public interface ProfileResultCallback {

    void onResult(int frameId, Object exception);

    void onFailure();

}
