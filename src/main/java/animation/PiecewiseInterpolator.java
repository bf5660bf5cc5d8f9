/*
 * Maps animation progress onto evenly spaced samples, clamping progress outside 0..1 and passing
 * the enclosing pair of samples and the position between them to a helper.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float v) {
        if (v >= 1f) return 1f;
        if (v <= 0f) return 0f;

        // The min keeps v just below 1 on the last segment. With five values, step is 0.25; v =
        // 0.6 gives start 2 and localProgress 0.4.
        int start = Math.min((int) ((values.length - 1) * v), values.length - 2);
        final float localProgress = (v - start * step) / step;
        return androidx.activity.b_2.a(values[start + 1], values[start], localProgress, values[start]);
    }
}
