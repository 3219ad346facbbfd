package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StateBinding
  extends ViewDataBinding
{
  /**
   * Holds the bound view model, which each subclass casts to its own type.
   */
  public Object data;
  
  // every layout kind is constructed the same way
  public StateBinding(Object bindingComponent, View root, int localFieldCount, int layoutKind)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
