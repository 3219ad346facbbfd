/*
 * Binds a layout whose root LinearLayoutCompat holds one RecyclerView, found by view id. It has no
 * variables and no observed fields, so its one dirty bit only records that a first, empty binding
 * pass is owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.secure.wifianalyzer.R;

public class ListLayoutBinding
  extends RecyclerViewBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    // Maps the rv view id to slot 1 of the two-slot array; slot 0 is the root.
    viewIds.put(com.secure.wifianalyzer.R.id.rv, 1);
  }
  
  public ListLayoutBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }
  
  private ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A localFieldCount of 0 means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
    ((LinearLayoutCompat)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to bind; clearing the flag is what lets hasPendingBindings report false
      // afterwards.
      this.mDirtyFlags = 0L;
      return;
    }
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
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Every variable id is accepted and its value discarded, so callers always see true.
    return true;
  }
}
