package com.norvira.nfc.app.activities;

import android.widget.Toast;

/**
 * Must be posted to the UI thread, because Toast needs a looper thread.
 */
public final class FeedbackToastRunnable implements Runnable {
    // 0: generic submit failure, 1: submitted, otherwise: server did not respond.
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackToastRunnable(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Submit failed", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Toast.makeText(activity, "Submitted successfully", Toast.LENGTH_SHORT).show();
                return;
            // Any non-zero action, such as the 2 sent by onFailure, shows the no-response
            // message.
            default:
                Toast.makeText(activity, "Submit failed: Server is not response", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
