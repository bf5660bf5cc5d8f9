package profileinstaller;

import android.view.Choreographer;

import androidx.compose.ui.text.input.p0_2;

public abstract class FrameDispatcher {

    /**
     * The action runs on the next frame of the calling thread's Choreographer, so the caller needs
     * a Looper thread.
     */
    public static void postOnFrame(final Runnable action) {
        Choreographer.FrameCallback callback = new p0_2(action, 1);
        Choreographer.getInstance().postFrameCallback(callback);
    }

}
