/*
 * Runs one step of profile installation, chosen by taskType. Type 0 hands a new type-1 task to a
 * fresh executor and returns at once. Any other type calls ActivityUtils.installProfile with the
 * stored context.
 */
package profileinstaller;

import android.content.Context;

import com.norvira.nfc.app.activities.ActivityUtils;

import executors.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallTask implements Runnable {

    public final int taskType;
    public final Context context;


    public ProfileInstallTask(Context context, int taskID) {
        this.taskType = taskID;
        this.context = context;
    }


    @Override
    public final void run() {
        int taskCode = this.taskType;
        Context host = this.context;
        switch (taskCode) {
            // A pool with zero core threads, at most one thread and no keep-alive runs the queued
            // task on a new thread, which ends once it is idle.
            case 0:
                // Hand the installation over to a single background thread.
                final Executor executor = new ThreadPoolExecutor(0, 1,
                        0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>());
                executor.execute(new ProfileInstallTask(host,1));
                break;
            default:
                // This runs on the calling thread, which is the pool thread when reached from type
                // 0.
                ActivityUtils.installProfile(host, new TaskExecutor(5), ActivityUtils.DEFAULT_CALLBACK, false);
                break;
        }
    }
}
