package com.norvira.nfc.app.activities;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * Handles the feedback request's result and reports failures to the activity through toasts on the
 * UI thread.
 */
public final class FeedbackCallback {
    public final FeedbackActivity activity;
    public final com.google.gson.j_2 gson;

    public FeedbackCallback(FeedbackActivity activity, com.google.gson.j_2 gson) {
        this.activity = activity;
        this.gson = gson;
    }

    public final void handleFailure(okhttp3.internal.connection.j_2 call, IOException e) {
        FeedbackActivity activity = this.activity;
        Log.w(activity.TAG, "Failure");
        // Action 2 selects the "Server is not response" toast.
        activity.runOnUiThread(new FeedbackToastRunnable(activity, 2));
    }

    public final void handleResponse(okhttp3.internal.connection.j_2 call, okhttp3.d0_2 response) {
        okhttp3.f0_2 responseBody = response.r;
        String body;
        // A response with no body leaves body null, and the status code alone decides the outcome.
        if (responseBody != null) {
            x5.i_2 source = ((okhttp3.e0_2) responseBody).n;
            try {
                okhttp3.e0_2 realBody = (okhttp3.e0_2) responseBody;
                int bodyKind = realBody.c;
                Object content = realBody.o;
                okhttp3.v_2 mediaType;
                // The body holds either a parsed media type or a raw content-type string.
                switch (bodyKind) {
                    case 0:
                        mediaType = (okhttp3.v_2) content;
                        break;
                    default:
                        {
                            String contentType = (String) content;
                            if (contentType != null) {
                                Pattern typeSubtype = okhttp3.v_2.c;
                                try {
                                    // A content type that fails to parse leaves mediaType null, so
                                    // parsing never fails the response.
                                    mediaType = okhttp3.m_2.j(contentType);
                                    break;
                                } catch (IllegalArgumentException ignored) {}
                            }
                            mediaType = null;
                            break;
                        }
                }
                Charset charset;
                // A missing media type, or one with no charset, falls back to the same charset
                // passed as the default.
                if (mediaType == null || (charset = mediaType.a(kotlin.text.a_2.a)) == null) {
                    charset = kotlin.text.a_2.a;
                }
                body = source.I(n5.b_2.r(source, charset));
            } catch (Throwable th) {
                // The source and the error go to the same helper as the success path, and then the
                // error is rethrown.
                try {
                    throw th;
                } finally {
                    c5.a_2.N0(source, th);
                }
            }
            c5.a_2.N0(source, null);
        } else {
            body = null;
        }

        int code = response.o;
        // Codes 200 to 299 take the success branch, and every other code shows the generic failure
        // toast.
        if (200 <= code && code < 300) {
            androidx.activity.b_2.z(this.gson.b(ActivityUtils.class, body));
            throw null;
        }
        FeedbackActivity activity = this.activity;
        activity.runOnUiThread(new FeedbackToastRunnable(activity, 0));
    }
}
