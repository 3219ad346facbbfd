/*
 * Base binding for a screen with an included top bar and a RecyclerView. The list is stored in
 * both recyclerView and rv, which refer to one object, so either name reaches the same view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding
  extends ViewDataBinding
{
  public final WifiSsidBaseBinding topBar;
  public final RecyclerView recyclerView;
  // The list under the name the screens read.
  public final RecyclerView rv;
  
  public ListBinding(Object bindingComponent, View root, int localFieldCount, WifiSsidBaseBinding topBar, RecyclerView recyclerView)
  {
    super(bindingComponent, root, localFieldCount);
    this.topBar = topBar;
    this.recyclerView = recyclerView;
    this.rv = recyclerView;
  }
}
