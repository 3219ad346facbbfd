/*
 * Centered popup for a Wi-Fi network: the constructor builds a WifiInputViewModel from the given
 * WifiInfo, and F() binds the popup view to a WifiCardBaseBinding, gives it the view model,
 * watches the view model's events through PopupStateObserver and starts a native ad helper in the
 * card's host view. F() raises the public static visible flag and C() lowers it; being static, it
 * is shared by every instance.
 */
package tool.wifi.easy.ui.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import app.binding.WifiCardBaseBinding;

import callback.WifiPopupCallback;

import com.lxj.xpopup.core.CenterPopupView;
import com.secure.wifianalyzer.R;

import popup.PopupStateObserver;

import tool.wifi.easy.ads.NativeAdRefreshHelper;
import tool.wifi.easy.entity.WifiInfo;

import wifiinput.WifiInputViewModel;

@SuppressLint("ViewConstructor")
public final class WifiInputPopup extends CenterPopupView {

    public static boolean visible = false;

    public WifiCardBaseBinding binding;
    public final WifiInputViewModel viewModel;

    public WifiInputPopup(Context c,
                          WifiInfo wifiInfo,
                          WifiPopupCallback callback
    ) {
        super(c);
        viewModel = new WifiInputViewModel(wifiInfo);
    }

    @Override
    public void C() {
        visible = false;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_wifi_input;
    }

    public void F() {
        visible = true;
        // 复用与绑定
        View myView = getPopupImplView();
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // A binding already attached to the view is reused; otherwise the view's tag must be a
        // String the mapper resolves to a nonzero layout id, or an IllegalArgumentException is
        // thrown.
        ViewDataBinding myBinding = ViewDataBinding.getBinding(myView);
        if (myBinding == null) {
            Object tag = myView.getTag();
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            } else {
                int layoutId = DataBindingUtil.sMapper.getLayoutId((String) tag);
                if (layoutId == 0) {
                    throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
                }
                myBinding = DataBindingUtil.sMapper.getDataBinder(null, myView, layoutId);
            }
        }

        binding = (WifiCardBaseBinding) myBinding;
        // The popup itself is the lifecycle owner, so the bound LiveData and the event observer
        // follow the popup's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setVariable(1, viewModel);
        viewModel.event.observe(this, new PopupStateObserver(this));

        NativeAdRefreshHelper refreshHelper =
                new NativeAdRefreshHelper(
                        binding.nativeHostView,
                        this,
                        "ewa35",
                        100
                );
        Lifecycle lifecycle = refreshHelper.lifecycleOwner.getLifecycle();
        lifecycle.removeObserver(refreshHelper.lifeListener);
        // Removing before adding leaves the listener registered once, even if it was already
        // attached to this lifecycle.
        lifecycle.addObserver(refreshHelper.lifeListener);
        refreshHelper.refreshAds(false);
    }

}
