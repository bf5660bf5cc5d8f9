/*
 * Wraps the trust manager that the platform's default TrustManagerFactory produces for the default
 * trust store, and forwards each check to it unchanged. The delegate is resolved while the object
 * is built, so any lookup failure surfaces from the constructor rather than during a handshake.
 * FeedbackActivity passes the same instance to both its SSLContext and OkHttp.
 */
package com.norvira.nfc.app.activities;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Validates certificate chains with the platform's default trust manager.
 */
public final class DefaultTrustManager implements X509TrustManager {
    /**
     * Built once per instance; if no default trust manager is found, the constructor throws
     * IllegalStateException.
     */
    private final X509TrustManager delegate = defaultTrustManager();

    private static X509TrustManager defaultTrustManager() {
        try {
            // NoSuchAlgorithmException from getInstance and KeyStoreException from init are both
            // GeneralSecurityExceptions, so they are caught below and rethrown unchecked.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used and any others are ignored.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory returns no X509TrustManager at all.
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // Returns normally when the delegate accepts the chain; a rejection is the delegate's
        // CertificateException, passed up unchanged.
        delegate.checkClientTrusted(certificates, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        delegate.checkServerTrusted(certificates, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns whatever array the delegate gives: the issuers the default trust store accepts.
        return delegate.getAcceptedIssuers();
    }
}
