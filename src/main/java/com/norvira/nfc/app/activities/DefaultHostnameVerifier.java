/*
 * Delegating hostname check that adds no rule of its own and returns exactly what the current
 * default verifier decides; FeedbackActivity's HTTP client uses it for its HTTPS connections.
 */
package com.norvira.nfc.app.activities;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks the peer's hostname with the platform's default verifier.
 */
public final class DefaultHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Looks up the default verifier on every call, so a later setDefaultHostnameVerifier
        // change applies here too.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
