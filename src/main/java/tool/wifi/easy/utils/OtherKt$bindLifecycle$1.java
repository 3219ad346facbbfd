/*
 * Ties a ValueAnimator to a lifecycle: it pauses the animator on pause, resumes it on resume, and
 * on destroy drops its update listeners and cancels it; create, start and stop keep the interface
 * defaults.
 */
package tool.wifi.easy.utils;

import android.animation.ValueAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OtherKt$bindLifecycle$1 implements DefaultLifecycleObserver {
    public final ValueAnimator animator;

    public OtherKt$bindLifecycle$1(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        this.animator.resume();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Dropping the update listeners releases whatever they capture, so the animator no longer
        // keeps those objects reachable after the owner is destroyed.
        this.animator.removeAllUpdateListeners();
        this.animator.cancel();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        this.animator.pause();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
