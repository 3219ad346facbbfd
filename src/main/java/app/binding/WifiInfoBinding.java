/*
 * Binds the Wi-Fi info card to a WifiInfoViewModel held in the inherited data field. It shows
 * whether a network is connected, the network's name and a warning icon, and it wires three
 * buttons to open the settings, security and network screens. setVariable registers the model as
 * local field 0 and sets bit 1, while invalidateAll sets bit 2; either bit makes executeBindings
 * recompute everything from the model's wifiInfo. The three click listeners are created once,
 * cached in fields and given the current model on each pass. The two screen buttons first check
 * for an active network.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.secure.wifianalyzer.R;

import java.util.Objects;

import app.ui.DialogExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import tool.wifi.easy.entity.WifiInfo;
import tool.wifi.easy.ui.setting.SettingActivity;
import tool.wifi.easy.ui.test.network.NetworkActivity;
import tool.wifi.easy.ui.test.security.SecurityActivity;
import wifi.ui.binding.WifiInfoViewModel;

public class WifiInfoBinding
  extends StateBinding
{
  /**
   * Bits 1 (model set or changed) and 2 (full invalidation) are the inputs. Bits 0x4 to 0x80 are
   * added inside executeBindings to record which branch was taken.
   */
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;
  /**
   * The listeners are cached so a rebind reuses the same objects and only refreshes their
   * viewModel field.
   */
  public WifiInfoBinding.SecurityClickListener mViewModelSecurityClickAndroidViewViewOnClickListener;
  public WifiInfoBinding.SettingClickListener mViewModelSettingClickAndroidViewViewOnClickListener;
  public WifiInfoBinding.NetworkClickListener mViewModelToolClickAndroidViewViewOnClickListener;
  public final ImageFilterView setting;
  public final AppCompatTextView text2;
  public final AppCompatTextView text3;
  public final AppCompatImageView warningIcon;
  public final AppCompatTextView wifiListButton;
  public final AppCompatTextView wifiToolButton;
  
  public WifiInfoBinding(DataBindingComponent bindingComponent, View root)
  {
    // Seven slots, in order: root, settings icon, warning icon, two texts and two buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }
  
  private WifiInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // One observed local field, the view model; the final 1 is a layout kind that the base does
    // not keep.
    super(bindingComponent, root, 1, 1);
    this.mboundView0 = ((FrameLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.setting = ((ImageFilterView)bindings[1]);
    this.setting.setTag(null);
    this.warningIcon = ((AppCompatImageView)bindings[2]);
    this.warningIcon.setTag(null);
    this.text2 = ((AppCompatTextView)bindings[3]);
    this.text2.setTag(null);
    this.text3 = ((AppCompatTextView)bindings[4]);
    this.text3.setTag(null);
    this.wifiListButton = ((AppCompatTextView)bindings[5]);
    this.wifiListButton.setTag(null);
    this.wifiToolButton = ((AppCompatTextView)bindings[6]);
    this.wifiToolButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    WifiInfoViewModel viewModel = (WifiInfoViewModel)this.data;
    // Mask 0x3: a pass started by either input recomputes every value; otherwise all values stay
    // null or default and no view is touched.
    long viewModelFlags = dirtyFlags & 0x3L;
    String statusText;
    WifiInfoBinding.SecurityClickListener securityListener;
    int warningVisibility;
    WifiInfo wifiInfo;
    WifiInfoBinding.SettingClickListener settingListener;
    WifiInfoBinding.NetworkClickListener networkListener;
    boolean noWifi;
    if (viewModelFlags != 0L)
    {
      // Without a model every listener is null, which clears the click handlers, and wifiInfo
      // counts as not connected.
      if (viewModel != null)
      {
        settingListener = this.mViewModelSettingClickAndroidViewViewOnClickListener;
        if (settingListener == null)
        {
          settingListener = new WifiInfoBinding.SettingClickListener();
          this.mViewModelSettingClickAndroidViewViewOnClickListener = settingListener;
        }
        settingListener.viewModel = viewModel;
        wifiInfo = viewModel.wifiInfo;
        securityListener = this.mViewModelSecurityClickAndroidViewViewOnClickListener;
        if (securityListener == null)
        {
          securityListener = new WifiInfoBinding.SecurityClickListener();
          this.mViewModelSecurityClickAndroidViewViewOnClickListener = securityListener;
        }
        securityListener.viewModel = viewModel;
        networkListener = this.mViewModelToolClickAndroidViewViewOnClickListener;
        if (networkListener == null)
        {
          networkListener = new WifiInfoBinding.NetworkClickListener();
          this.mViewModelToolClickAndroidViewViewOnClickListener = networkListener;
        }
        networkListener.viewModel = viewModel;
      }
      else
      {
        networkListener = null;
        settingListener = null;
        wifiInfo = null;
        securityListener = null;
      }
      // A null wifiInfo is the only test for connection, whether the model is missing or present
      // without info.
      noWifi = wifiInfo == null;
      boolean hasWifi = wifiInfo != null;
      if (viewModelFlags != 0L) {
        // Bits 0x8 and 0x80 mark not connected, and 0x4 and 0x40 mark connected. Of these branch
        // bits, only 0x40 is read later, to decide whether the name is looked up.
        if (noWifi) {
          dirtyFlags = dirtyFlags | 0x8L | 0x80L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= hasWifi ? 0x20L : 0x10L;
      }
      // Example: a null wifiInfo gives the please-connect status, a warning visibility of 8
      // (View.GONE) and the name text "Not connect! ". When wifiInfo is present, the status reads
      // connected, the warning shows (0, View.VISIBLE) and the name comes from getWifiName.
      statusText = hasWifi ? "Connected Successful！" : "Please connect to wifi! ";
      warningVisibility = noWifi ? 8 : 0;
    }
    else
    {
      statusText = null;
      warningVisibility = 0;
      noWifi = false;
      securityListener = null;
      networkListener = null;
      settingListener = null;
      wifiInfo = null;
    }
    // the network name is only read when bit 0x40 (connected) was set above
    String wifiName = (dirtyFlags & 0x40L) != 0L && wifiInfo != null ? wifiInfo.getWifiName() : null;
    long bindFlags = dirtyFlags & 0x3L;
    // When noWifi is set, the fixed not-connected string is used; otherwise it is the name read
    // above, which may itself be null.
    String nameText = bindFlags != 0L ? (noWifi ? "Not connect! " : wifiName) : null;
    // Views change only when bit 1 or 2 was set. Text goes through BindingAdapters.setText rather
    // than being set on the view directly.
    if (bindFlags != 0L)
    {
      this.setting.setOnClickListener(settingListener);
      this.warningIcon.setVisibility(warningVisibility);
      adapters.BindingAdapters.setText(this.text2, nameText);
      adapters.BindingAdapters.setText(this.text3, statusText);
      this.wifiListButton.setOnClickListener(securityListener);
      this.wifiToolButton.setOnClickListener(networkListener);
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    // Local field 0 is the view model. A fieldId of 0 sets bit 1, the same bit setVariable uses,
    // so a change notified by the model reruns the whole pass.
    object = (WifiInfoViewModel)object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    if (1 == variableId)
    {
      WifiInfoViewModel viewModel = (WifiInfoViewModel)value;
      // Registering before storing moves observation to the new model, so its change notifications
      // reach onFieldChange.
      updateRegistration(0, viewModel);
      this.data = viewModel;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
      return true;
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets bit 2 alone; setVariable adds bit 1, and either bit satisfies the 0x3 mask in
      // executeBindings.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  /**
   * Opens NetworkActivity only when ConnectivityManager reports an active network. When there is
   * no manager or no active network, it shows the network-unavailable dialog instead. It is
   * attached to the tool button.
   */
  public static class NetworkClickListener
    implements View.OnClickListener
  {
    public WifiInfoViewModel viewModel;
    
    @Override
    public void onClick(View view)
    {
      // executeBindings always sets viewModel before attaching this listener, so this check fails
      // only if the listener is used on its own.
      Objects.requireNonNull(this.viewModel);
      Intrinsics.checkNotNullParameter(view, "v");
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "v.context");
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intrinsics.checkNotNullParameter(context, "<this>");
      ConnectivityManager manager = androidx.core.content.ContextCompat.getSystemService(context, ConnectivityManager.class);
      // A missing manager and a missing active network are treated the same.
      if ((manager == null ? null : manager.getActiveNetwork()) != null)
      {
        Context startContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(startContext, "v.context");
        Intrinsics.checkNotNullParameter(startContext, "<this>");
        Intent intent = new Intent(startContext, NetworkActivity.class);
        // FLAG_ACTIVITY_NEW_TASK (0x10000000) is added only when the view's context is not an
        // Activity, because starting an activity from another kind of context needs a new task.
        if (!(startContext instanceof Activity)) {
          intent.addFlags(268435456);
        }
        startContext.startActivity(intent);
      }
      else
      {
        DialogExtensionsKt.showDialog(context, "Network is unavailable!", null, null, null, 14);
      }
    }
  }
  
  /**
   * Same network check and fallback dialog as NetworkClickListener, but it opens SecurityActivity
   * and is attached to the wifi list button.
   */
  public static class SecurityClickListener
    implements View.OnClickListener
  {
    public WifiInfoViewModel viewModel;
    
    @Override
    public void onClick(View view)
    {
      Objects.requireNonNull(this.viewModel);
      Intrinsics.checkNotNullParameter(view, "v");
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "v.context");
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intrinsics.checkNotNullParameter(context, "<this>");
      ConnectivityManager manager = androidx.core.content.ContextCompat.getSystemService(context, ConnectivityManager.class);
      if ((manager == null ? null : manager.getActiveNetwork()) != null)
      {
        Context startContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(startContext, "v.context");
        Intrinsics.checkNotNullParameter(startContext, "<this>");
        Intent intent = new Intent(startContext, SecurityActivity.class);
        if (!(startContext instanceof Activity)) {
          intent.addFlags(268435456);
        }
        startContext.startActivity(intent);
      }
      else
      {
        DialogExtensionsKt.showDialog(context, "Network is unavailable!", null, null, null, 14);
      }
    }
  }
  
  /**
   * Opens SettingActivity with no network check; it is attached to the settings icon.
   */
  public static class SettingClickListener
    implements View.OnClickListener
  {
    public WifiInfoViewModel viewModel;
    
    @Override
    public void onClick(View view)
    {
      Objects.requireNonNull(this.viewModel);
      Intrinsics.checkNotNullParameter(view, "v");
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "v.context");
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intent intent = new Intent(context, SettingActivity.class);
      // As in the other listeners, the new-task flag is needed only when the context is not an
      // Activity.
      if (!(context instanceof Activity)) {
        intent.addFlags(268435456);
      }
      context.startActivity(intent);
    }
  }
}
