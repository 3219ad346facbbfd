/*
 * Each call starts a new ARGB animator that fades the target's background between transparent and
 * the shadow colour.
 */
package popupanim;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

/** Stand-in for XPopup's ShadowBgAnimator (the name app.binding.WifiItemBinding uses): fades the popup's shadow in and out. */
public class ShadowAnimator {
    private final View target;
    private final int duration;
    private final int shadowColor;

    public ShadowAnimator(View target, int duration, int shadowColor) {
        this.target = target;
        this.duration = duration;
        this.shadowColor = shadowColor;
    }

    public void animateShow() {
        animate(Color.TRANSPARENT, shadowColor);
    }

    public void animateDismiss() {
        animate(shadowColor, Color.TRANSPARENT);
    }

    private void animate(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        animator.addUpdateListener(a -> target.setBackgroundColor((Integer) a.getAnimatedValue()));
        animator.setDuration(duration).start();
    }
}
