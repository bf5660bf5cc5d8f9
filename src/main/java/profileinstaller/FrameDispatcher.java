/*
 * Runs an action once, at the next frame callback of the calling thread's Choreographer.
 */
package profileinstaller;

import android.view.Choreographer;

public abstract class FrameDispatcher {

    public static void postOnFrame(final Runnable action) {
        Choreographer.FrameCallback callback = frameTimeNanos -> action.run();
        Choreographer.getInstance().postFrameCallback(callback);
    }

}
