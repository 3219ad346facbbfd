package anim;

import android.animation.ValueAnimator;

import ui.speedtest.SpeedTestActivity;
import ui.speedtest.SpeedTestViewModel;

/**
 * On the test screen it turns the scan icon to the animated angle. The view model's 0..100
 * progress drives no view (the test screen binds none), so there it does nothing.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SpeedTestActivity activity;

    public UpdateListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    public UpdateListener(SpeedTestViewModel viewModel) {
        this.activity = null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (activity != null) {
            activity.getBinding().wifiIcon.setRotation((Float) animator.getAnimatedValue());
        }
    }
}
