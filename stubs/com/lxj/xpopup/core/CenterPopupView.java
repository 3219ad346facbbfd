package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Stand-in for XPopup's CenterPopupView: its layout (getImplLayoutId) in a container at the centre of the screen. */
public abstract class CenterPopupView extends BasePopupView {
    protected final FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** initPopupContent(): inflates the popup's layout into the container once. */
    @Override
    public void E() {
        if (centerPopupContainer.getChildCount() == 0) {
            centerPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false));
        }
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return centerPopupContainer.getChildAt(0);
    }
}
