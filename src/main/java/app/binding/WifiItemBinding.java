/*
 * Binds one WifiDetailState to a Wi-Fi list row and handles taps on it. setVariable stores the
 * state and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears those
 * bits under the lock, then pushes the name, signal icon, lock visibility and click listener to
 * the row. A tap on an encrypted network opens a WifiInputPopup unless one is already visible; a
 * tap on any other network connects at once through WifiConnector.
 */
package app.binding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.secure.wifianalyzer.R;

import java.util.Objects;

import h9.d_2;
import views.SignalIconBinder;
import kotlin.jvm.internal.Intrinsics;
import popupanim.ShadowAnimator;
import popupsupport.PopupDialog;
import popupsupport.PopupLayoutListener;
import popuputils.ActivityUtils;
import popuputils.GlobalLayoutListener;
import popuputils.WindowUtils;
import adapters.BindingAdapters;
import tool.wifi.easy.entity.WifiInfo;
import tool.wifi.easy.ui.wifi.WifiInputPopup;
import wifi.connect.WifiConnector;
import wifi.ui.binding.WifiDetailState;

public class WifiItemBinding extends StateBinding {
      
	public  final LinearLayoutCompat rootLayout;
	public  final AppCompatImageView signalIcon;
	public  final AppCompatTextView ssidText;
	public  final AppCompatImageView lockIcon;
	/**
	 * Created on the first bind and reused afterwards; each later bind only changes the state it
	 * acts on.
	 */
	public  WifiClickListener clickListener;
    /**
     * Bit 1 is set by setVariable and bit 2 by invalidateAll, and executeBindings acts when either
     * is set. Starting at -1 makes hasPendingBindings true even before the constructor's
     * invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public WifiItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps the layout's four tagged views into slots 0 to 3, which the private constructor
        // reads in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Views are mapped from the layout before the base constructor runs.
    private WifiItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, 5);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The tags the layout leaves for mapping are cleared once each view has been found.
        this.rootLayout.setTag(null);
        this.signalIcon = (AppCompatImageView) bindings[1];
        this.signalIcon.setTag(null);
        this.ssidText = (AppCompatTextView) bindings[2];
        this.ssidText.setTag(null);
        this.lockIcon = (AppCompatImageView) bindings[3];
        this.lockIcon.setTag(null);
        // Attaching the binding to its root lets the data binding library return this same
        // instance for the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules a first full bind, so the row is filled even if setVariable is never called.
        invalidateAll();
    }
  
    @Override
    public void executeBindings() {
        long j;
        int i;
        boolean z;
        String str;
        String str2 = null;
        synchronized (this) {
            // Flags are read and zeroed under the lock. A setVariable that lands during this pass
            // sets fresh bits and requests another pass, so its change is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WifiDetailState wifiDetailState = (WifiDetailState) data;
        WifiClickListener onClickListenerWifiItemBindingImp1 = null;
        int i2 = 0;
        // Runs when bit 1 or 2 is set, which is always the case on the first pass because the
        // constructor sets bit 2.
        if ((j & 3) != 0) {
            // A null state, or a state without WifiInfo, leaves the name null, encryption false
            // and the signal value 0, so the row shows no text and no lock.
            WifiInfo wifiInfo = wifiDetailState != null ? wifiDetailState.wifiInfo : null;
            if (wifiDetailState != null) {
                WifiClickListener abstractOnClickListenerWifiItemBindingImp1 = this.clickListener;
                if (abstractOnClickListenerWifiItemBindingImp1 == null) {
                    abstractOnClickListenerWifiItemBindingImp1 = new WifiClickListener();
                    this.clickListener = abstractOnClickListenerWifiItemBindingImp1;
                }
                // The shared listener is pointed at the current state, so taps act on the most
                // recently bound network.
                abstractOnClickListenerWifiItemBindingImp1.wifiItem = wifiDetailState;
                onClickListenerWifiItemBindingImp1 = abstractOnClickListenerWifiItemBindingImp1;
            }
            if (wifiInfo != null) {
                str2 = wifiInfo.getWifiName();
                z = wifiInfo.getEncrypted();
                i2 = wifiInfo.getFreqIcon();
            } else {
                z = false;
            }
            if ((j & 3) != 0) {
                j = z ? j | 8 : j | 4;
            }
            // The lock icon is only visible for encrypted networks.
            i = !z ? 4 : 0;
            str = str2;
        } else {
            str = null;
            i = 0;
        }
        if ((3 & j) != 0) {
            // With a null state the listener is null, which removes any earlier click handler from
            // the row.
            this.rootLayout.setOnClickListener(onClickListenerWifiItemBindingImp1);
            SignalIconBinder.bindSignalIcon(this.signalIcon, i2);
            BindingAdapters.setText(this.ssidText, str);
            this.lockIcon.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, but bit 2 alone still passes the mask-3 test
            // in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object obj, int n2) {
        // No observable is registered, so changes inside WifiDetailState never trigger a rebind;
        // only setVariable does.
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean value;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // untouched. A non-WifiDetailState object makes the cast throw ClassCastException, while
        // null is stored and binds an empty row.
        value = 1 == n;
        if (value) {
            data = (WifiDetailState) object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else value = false;
        return value;
    }

    /**
     * wifiItem must be set by executeBindings before the first tap, or onClick throws
     * NullPointerException.
     */
    public static class WifiClickListener implements View.OnClickListener {
        public WifiDetailState wifiItem;

        @Override
        public void onClick(View view) {
            WifiDetailState detailState = this.wifiItem;
            Objects.requireNonNull(detailState);
            Intrinsics.checkNotNullParameter(view, "v");
            // Encrypted networks go through the popup; all others fall to the else branch and
            // connect directly.
            if (detailState.wifiInfo.getEncrypted()) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "v.context");
                WifiInfo wifiInfo = detailState.wifiInfo;
                Intrinsics.checkNotNullParameter(wifiInfo, "wifiInfo");
                // While the static visible flag is set, the tap does nothing, so a second popup is
                // never stacked on the first.
                if (!WifiInputPopup.visible) {
                    d_2 popupInfo = new d_2();
                    popupInfo.c = true;
                    popupInfo.a = Boolean.FALSE;
                    WifiInputPopup popup = new WifiInputPopup(context, wifiInfo, null);
                    popup.p = popupInfo;
                    // Shows the password popup the way the popup library's show() does.
                    Activity activity = ActivityUtils.getActivity(popup);
                    // Nothing is shown when the popup's context has no Activity or that Activity
                    // is finishing.
                    if (activity != null && !activity.isFinishing()) {
                        // p was assigned just above, so neither this check nor the one below
                        // throws on this path.
                        if (popup.p == null) {
                            throw new IllegalArgumentException("popupInfo is null, if your popup object is used once, do not set isDestroyOnDismiss(true) !");
                        }
                        int popupStatus = popup.t;
                        // t is set to 2 before the rest runs, so a repeat call that finds 2 or 4
                        // skips the whole sequence.
                        if (popupStatus != 2 && popupStatus != 4) {
                            popup.t = 2;
                            Dialog dialog = popup.y;
                            // A dialog that is already showing also skips the sequence.
                            if (dialog == null || !dialog.isShowing()) {
                                if (popup.p == null) {
                                    throw new IllegalArgumentException("\u5982\u679c\u5f39\u7a97\u5bf9\u8c61\u662f\u590d\u7528\u7684\uff0c\u5219\u4e0d\u8981\u8bbe\u7f6eisDestroyOnDismiss(true)");
                                }
                                // A FragmentActivity host takes the popup as a lifecycle observer,
                                // tying the popup to the Activity's lifecycle.
                                if (popup.getContext() instanceof androidx.fragment.app.FragmentActivity) {
                                    ((androidx.fragment.app.FragmentActivity) popup.getContext()).getLifecycle().addObserver(popup);
                                }
                                // Existing layout params are kept; otherwise the popup is sized to
                                // the content width and the decor height minus the navigation bar.
                                if (popup.getLayoutParams() == null) {
                                    View decorView = ActivityUtils.getActivity(popup).getWindow().getDecorView();
                                    int i = 0;
                                    View navigationBarView = decorView.findViewById(android.R.id.navigationBarBackground);
                                    if (navigationBarView != null) {
                                        // In landscape with the bar not at the bottom, the bar's
                                        // width is taken; otherwise its height is.
                                        i = ActivityUtils.isLandscape(popup.getContext()) && !ActivityUtils.isNavigationBarAtBottom() ? navigationBarView.getMeasuredWidth() : navigationBarView.getMeasuredHeight();
                                    }
                                    int measuredWidth = popup.getActivityContentView().getMeasuredWidth();
                                    int measuredHeight = decorView.getMeasuredHeight();
                                    // A side bar does not shorten the height, so i is reset. For
                                    // example, portrait with a 2400 px decor and a 120 px bar
                                    // gives a height of 2280, while landscape with a side bar
                                    // keeps the full decor height.
                                    if (ActivityUtils.isLandscape(popup.getContext()) && !ActivityUtils.isNavigationBarAtBottom()) {
                                        i = 0;
                                    }
                                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(measuredWidth, measuredHeight - i);
                                    // In landscape the popup is shifted right to where the
                                    // Activity content starts.
                                    if (ActivityUtils.isLandscape(popup.getContext())) {
                                        marginLayoutParams.leftMargin = popup.getActivityContentLeft();
                                    }
                                    popup.setLayoutParams(marginLayoutParams);
                                }
                                Objects.requireNonNull(popup.p);
                                // The PopupDialog is built once and reused. The popup is first
                                // detached from any current parent, because an Android view can
                                // have only one parent.
                                if (popup.y == null) {
                                    Context context2 = popup.getContext();
                                    PopupDialog popupDialog = new PopupDialog(context2);
                                    if (popup.getParent() != null) {
                                        ((ViewGroup) popup.getParent()).removeView(popup);
                                    }
                                    popupDialog.popupView = popup;
                                    popup.y = popupDialog;
                                }
                                Activity hostActivity = ActivityUtils.getActivity(popup);
                                // Re-checks the Activity, and skips show() when the dialog is
                                // already up.
                                if (hostActivity != null && !hostActivity.isFinishing() && !popup.y.isShowing()) {
                                    popup.y.show();
                                }
                                Window hostWindow = popup.getHostWindow();
                                PopupLayoutListener popupLayoutListener = new PopupLayoutListener(popup);
                                SparseArray<ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = WindowUtils.listeners;
                                if ((hostWindow.getAttributes().flags & 512) != 0) {
                                    hostWindow.clearFlags(512);
                                }
                                // A global layout listener on the content frame is built from the
                                // status bar height, passed in a one-element array, and a
                                // PopupLayoutListener for the popup. It is then stored in
                                // WindowUtils.listeners under the popup's view id.
                                FrameLayout contentLayout = (FrameLayout) hostWindow.findViewById(android.R.id.content);
                                int[] statusBarHeight = {WindowUtils.getStatusBarHeight(hostWindow)};
                                GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(hostWindow, statusBarHeight, popupLayoutListener);
                                contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                                WindowUtils.listeners.append(popup.getId(), globalLayoutListener);
                                // The ShadowAnimator is made only once, from the popup's animation
                                // duration and shadow color.
                                if (popup.r == null) {
                                    int animationDuration = popup.getAnimationDuration();
                                    int shadowBgColor = popup.getShadowBgColor();
                                    popup.r = new ShadowAnimator(popup, animationDuration, shadowBgColor);
                                }
                                Objects.requireNonNull(popup.p);
                                if ((Object) popup instanceof AttachPopupView
                                        || (Object) popup instanceof BubbleAttachPopupView
                                        || (Object) popup instanceof PartShadowPopupView
                                        || (Object) popup instanceof PositionPopupView || !popup.u) {
                                    popup.E();
                                }
                                // u is set before the calls in this block, so the block runs only
                                // on the first show of this popup.
                                if (!popup.u) {
                                    popup.u = true;
                                    popup.F();
                                    popup.x.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
                                    Objects.requireNonNull(popup.p);
                                }
                                popup.w.postDelayed(popup.z, 10L);
                            }
                        }
                    }
                }
            } else {
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "v.context");
                // The network is handed to a new WifiConnector built on the clicked view's
                // context.
                new WifiConnector(context2).connect(detailState.wifiInfo);
            }
        }
    }
}
