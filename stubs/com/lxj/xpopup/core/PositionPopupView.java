package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's PositionPopupView (only a type the show sequence in app.binding.WifiItemBinding tests for). */
public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
