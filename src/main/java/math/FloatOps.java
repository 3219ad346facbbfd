package math;

public final class FloatOps {
    /** (a - b) * c + d, e.g. lerp's start + fraction * (end - start). */
    public static float subtractMultiplyAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
