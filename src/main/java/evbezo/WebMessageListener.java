/*
 * A single callback; NfcBridgeHolder.dispatchEvent calls it for every name not meant for the page.
 */
package evbezo;

/**
 * Receives the commands the web page sends to the app.
 */
public interface WebMessageListener {
    void dispatchCommand(String methodName, String params);
}
