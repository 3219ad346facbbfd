package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.AccelerateEasingInterpolator;
import interpolator.FastDecelerateEasingInterpolator;
import interpolator.StandardEasingInterpolator;

import math.FloatOps;

public class Interpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator STANDARD = new StandardEasingInterpolator();
    public static final TimeInterpolator ACCELERATE = new AccelerateEasingInterpolator();
    public static final TimeInterpolator DECELERATE_FAST = new FastDecelerateEasingInterpolator();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return FloatOps.subtractMultiplyAdd(endValue, startValue, fraction, startValue);
    }
}
