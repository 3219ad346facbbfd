package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's BubbleAttachPopupView (only a type the show sequence in app.binding.WifiItemBinding tests for). */
public abstract class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
