/*
 * Turns the outcome of an okhttp feedback request into a toast on FeedbackActivity. A transport
 * failure posts FeedbackToastRunnable action 2. Otherwise the body is decoded to a string; a
 * 200–299 status then posts action 1 once the body parses as JSON, and any other status posts
 * action 0. The callbacks can run off the main thread, so every toast goes through runOnUiThread.
 */
package com.norvira.nfc.app.activities;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import kotlin.io.CloseableKt;
import okhttp3.internal.Util;

public final class FeedbackCallback implements Callback {
    public final FeedbackActivity activity;
    public final Gson gson;

    public FeedbackCallback(FeedbackActivity activity, Gson gson) {
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.w(activity.TAG, "Failure");
        // okhttp calls onFailure when no response arrived at all, such as on a connection error,
        // timeout or cancellation.
        activity.runOnUiThread(new FeedbackToastRunnable(activity, 2));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        String body;
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            try {
                ResponseBody realBody = responseBody;
                // The body holds either a parsed media type or a raw content-type string; okhttp's
                // ResponseBody gives it parsed.
                int bodyKind = 0;
                Object content = realBody.contentType();
                MediaType mediaType;
                switch (bodyKind) {
                    case 0:
                        mediaType = (MediaType) content;
                        break;
                    default:
                        {
                            String contentType = (String) content;
                            if (contentType != null) {
                                try {
                                    mediaType = okhttp3.MediaType.get(contentType);
                                    break;
                                } catch (IllegalArgumentException ignored) {}
                            }
                            mediaType = null;
                            break;
                        }
                }
                Charset charset;
                // charset(UTF_8) returns the Content-Type charset, or UTF-8 when none is given;
                // e.g. "text/plain; charset=ISO-8859-1" decodes as Latin-1.
                if (mediaType == null || (charset = mediaType.charset(kotlin.text.Charsets.UTF_8)) == null) {
                    charset = kotlin.text.Charsets.UTF_8;
                }
                // readBomAsCharset skips a leading byte-order mark and returns the charset it
                // names, so a BOM overrides the header; the rest of the stream becomes one string.
                body = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally closes the source and attaches any close error to th as
                    // suppressed, so the original failure is what propagates.
                    CloseableKt.closeFinally(source, th);
                }
            }
            CloseableKt.closeFinally(source, null);
        } else {
            body = null;
        }

        int code = response.code();
        // e.g. 201 counts as success, while 404 or 500 posts action 0.
        if (200 <= code && code < 300) {
            // The reply is read as JSON; action 1 shows the success toast.
            this.gson.fromJson(body, JsonObject.class);
            activity.runOnUiThread(new FeedbackToastRunnable(activity, 1));
            return;
        }
        activity.runOnUiThread(new FeedbackToastRunnable(activity, 0));
    }
}
