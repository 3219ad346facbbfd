/*
 * Base binding holding one RecyclerView. The constructor stores it under two field names so
 * callers can read it as either recyclerView or rv.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  // The list under the name the screens read.
  public final RecyclerView rv;
  
  public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView)
  {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.rv = recyclerView;
  }
}
