/*
 * Shared time interpolators plus a blend helper for animation code. Each field is one reused
 * instance, so callers share it rather than allocating a new interpolator per animation.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import math.FloatOps;

public class Interpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator STANDARD = new FastOutSlowInInterpolator();
    public static final TimeInterpolator ACCELERATE = new FastOutLinearInInterpolator();
    public static final TimeInterpolator DECELERATE_FAST = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    /**
     * Passes end, start, fraction and start again, in that order, to FloatOps; callers pass
     * fraction as the interpolated progress of an animation.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return FloatOps.subtractMultiplyAdd(endValue, startValue, fraction, startValue);
    }
}
