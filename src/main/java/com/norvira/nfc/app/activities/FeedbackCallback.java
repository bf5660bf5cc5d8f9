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
    public final com.google.gson.Gson gson;

    public FeedbackCallback(FeedbackActivity activity, com.google.gson.Gson gson) {
        this.activity = activity;
        this.gson = gson;
    }

    public final void handleFailure(okhttp3.Call call, IOException e) {
        FeedbackActivity activity = this.activity;
        Log.w(activity.TAG, "Failure");
        // Action 2 selects the "Server is not response" toast.
        activity.runOnUiThread(new FeedbackToastRunnable(activity, 2));
    }

    public final void handleResponse(okhttp3.Call call, okhttp3.Response response) {
        okhttp3.ResponseBody responseBody = response.body();
        String body;
        // A response with no body leaves body null, and the status code alone decides the outcome.
        if (responseBody != null) {
            okio.BufferedSource source = responseBody.source();
            try {
                okhttp3.ResponseBody realBody = responseBody;
                int bodyKind = 0;
                Object content = realBody.contentType();
                okhttp3.MediaType mediaType;
                // contentType() gives the parsed media type; a raw content-type string would be parsed below.
                switch (bodyKind) {
                    case 0:
                        mediaType = (okhttp3.MediaType) content;
                        break;
                    default:
                        {
                            String contentType = (String) content;
                            if (contentType != null) {
                                Pattern typeSubtype = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
                                try {
                                    // A content type that fails to parse leaves mediaType null, so
                                    // parsing never fails the response.
                                    mediaType = okhttp3.MediaType.get(contentType);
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
                if (mediaType == null || (charset = mediaType.charset(kotlin.text.a_2.a)) == null) {
                    charset = kotlin.text.a_2.a;
                }
                body = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset));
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

        int code = response.code();
        // Codes 200 to 299 take the success branch, and every other code shows the generic failure
        // toast.
        if (200 <= code && code < 300) {
            androidx.activity.b_2.z(this.gson.fromJson(body, ActivityUtils.class));
            throw null;
        }
        FeedbackActivity activity = this.activity;
        activity.runOnUiThread(new FeedbackToastRunnable(activity, 0));
    }
}
