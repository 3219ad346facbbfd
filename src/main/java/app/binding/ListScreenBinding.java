/*
 * Binds a list screen: a FrameLayout root holding a LinearLayoutCompat with an included top bar
 * and a RecyclerView. It has no variables of its own, so its binding pass only clears its flags
 * and then runs the top bar's pass. Changes to the top bar binding mark this binding dirty through
 * onFieldChange. Invalidation and the lifecycle owner are also forwarded to the top bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.secure.wifianalyzer.R;

public class ListScreenBinding
  extends ListBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
  public static final SparseIntArray viewIds;
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;
  
  static
  {
    // The include sits in slot 1, the inner linear layout, and its binding lands at index 2. rv
    // maps to index 3, which gives four slots with the root at 0.
    includes.setIncludes(1, new String[] { "layout_top_bar" }, new int[] { 2 }, new int[] { R.layout.layout_top_bar });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rv, 3);
  }
  
  public ListScreenBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  
  private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A localFieldCount of 1 covers the top bar, which is observed as local field 0.
    super(bindingComponent, root, 1, (WifiSsidBaseBinding)bindings[2], (RecyclerView)bindings[3]);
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
      // The flags drive no view work here, but clearing them before the top bar runs keeps
      // hasPendingBindings accurate.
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
    // A fieldId of 0 means the whole top bar binding changed; that sets bit 1, which
    // executeBindings treats like any other dirty state.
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
      // Bit 2 marks full invalidation, and bit 1 comes from top bar changes.
      this.mDirtyFlags = 2L;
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
    // Any variable id is accepted without storing anything.
    return true;
  }
}
