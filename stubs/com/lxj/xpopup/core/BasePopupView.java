package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import h9.d_2;
import popupanim.ShadowAnimator;
import popuputils.ActivityUtils;

/**
 * Stand-in for XPopup's BasePopupView: a full-screen view shown in a dialog over its activity, with its own
 * lifecycle. The show sequence is inlined by its caller (app.binding.WifiItemBinding), so the members keep the
 * names it uses: p = popupInfo, t = popupStatus (STATUS_*), y = dialog, r = shadow animator, u = isCreated,
 * x = lifecycle registry, w = handler, z = the deferred rest of show(), E() = initPopupContent(),
 * F() = onCreate(), C() = onDismiss().
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner, LifecycleObserver {
    public static final int STATUS_SHOW = 1;
    public static final int STATUS_SHOWING = 2;
    public static final int STATUS_DISMISS = 3;
    public static final int STATUS_DISMISSING = 4;

    public d_2 p;
    public int t = STATUS_DISMISS;
    public Dialog y;
    public ShadowAnimator r;
    public boolean u;
    public final LifecycleRegistry x = new LifecycleRegistry(this);
    public final Handler w = new Handler(Looper.getMainLooper());
    /** The rest of show(): start, shadow in, and once the animation time is over, shown and resumed. */
    public final Runnable z = () -> {
        x.handleLifecycleEvent(Lifecycle.Event.ON_START);
        r.animateShow();
        w.postDelayed(() -> {
            t = STATUS_SHOW;
            x.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }, getAnimationDuration());
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setId(View.generateViewId());
    }

    protected abstract int getImplLayoutId();

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return x;
    }

    /** initPopupContent(). */
    public void E() {
    }

    /** onCreate(): runs once, on the first show. */
    public void F() {
    }

    /** onDismiss(): runs when the popup has closed. */
    public void C() {
    }

    /** Closes the popup: pause, shadow out, then (after the animation time) stop, onDismiss, close the dialog. */
    public void dismiss() {
        if (t == STATUS_DISMISSING || t == STATUS_DISMISS) {
            return;
        }
        t = STATUS_DISMISSING;
        x.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        if (r != null) {
            r.animateDismiss();
        }
        w.postDelayed(() -> {
            t = STATUS_DISMISS;
            x.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            C();
            if (y != null) {
                y.dismiss();
            }
            if (p != null && p.c) {
                x.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                p = null;
            }
        }, getAnimationDuration());
    }

    public View getActivityContentView() {
        return ActivityUtils.getActivity(this).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public int getActivityContentLeft() {
        int[] location = new int[2];
        getActivityContentView().getLocationOnScreen(location);
        return location[0];
    }

    /** The window the popup is shown in: its dialog's, else its activity's. */
    public Window getHostWindow() {
        if (y != null) {
            return y.getWindow();
        }
        Activity activity = ActivityUtils.getActivity(this);
        return activity == null ? null : activity.getWindow();
    }

    public int getAnimationDuration() {
        return 300;
    }

    public int getShadowBgColor() {
        return Color.parseColor("#7F000000");
    }
}
