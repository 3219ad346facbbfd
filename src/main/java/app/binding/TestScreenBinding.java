/*
 * Binds the speed test screen: a FrameLayout root with an inner layout that includes the top bar
 * and holds an animation view, a logo, a title and a description. All of these views are handed to
 * the WifiStatusBinding base. Only the top bar is observed, and its changes set bit 1 through
 * onFieldChange. Invalidation, the lifecycle owner and each binding pass are forwarded to it. No
 * view model values reach the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.secure.wifianalyzer.R;

import ui.speedtest.SpeedTestViewModel;

public class TestScreenBinding
  extends WifiStatusBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
  public static final SparseIntArray viewIds;
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;
  
  static
  {
    // Slot 0 is the root and slot 1 the inner layout, whose include lands at index 2; slots 3 to 6
    // come from the view ids below.
    includes.setIncludes(1, new String[] { "layout_top_bar" }, new int[] { 2 }, new int[] { R.layout.layout_top_bar });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.scan_anim, 3);
    viewIds.put(R.id.test_logo, 4);
    viewIds.put(R.id.test_title, 5);
    viewIds.put(R.id.test_desc, 6);
  }
  
  public TestScreenBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
  }
  
  private TestScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Note the argument order: slot 3 (scan_anim) becomes wifiIcon, slot 6 (test_desc) becomes
    // statusText, slot 4 becomes logoView and slot 5 becomes titleText.
    super(bindingComponent, root, 1, (WifiSsidBaseBinding)bindings[2], (ImageFilterView)bindings[3], (AppCompatTextView)bindings[6], (ImageFilterView)bindings[4], (AppCompatTextView)bindings[5]);
    if (this.topBar != null) {
      this.topBar.mContainingBinding = this;
    }
    this.mboundView0 = ((FrameLayout)bindings[0]);
    this.mboundView0.setTag(null);
    ((LinearLayoutCompat)bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flags is this binding's only work of its own, since its views are not bound
      // to data.
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(topBar);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    object = (WifiSsidBaseBinding)object;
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
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included top bar counts as pending here too.
    if (this.topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 4 marks full invalidation, and bit 1 comes from the top bar.
      this.mDirtyFlags = 4L;
    }
    this.topBar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.topBar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    if (1 == variableId)
    {
      // Id 1 is accepted once the cast has checked the value's type, but the model is not kept.
      value = (SpeedTestViewModel)value;
      return true;
    }
    return false;
  }
}
