/*
 * Base binding for the about screen. It holds the bound view model and the included top bar
 * binding. The constructor stores the top bar under two field names that refer to the same object.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import about.AboutViewModel;

public abstract class AboutBinding
  extends ViewDataBinding
{
  public AboutViewModel viewModel;
  public final WifiSsidBaseBinding topBar;
  // The top bar under the name the screen reads.
  public final WifiSsidBaseBinding incTopBar;
  
  public AboutBinding(Object bindingComponent, View root, int localFieldCount, WifiSsidBaseBinding topBar)
  {
    super(bindingComponent, root, localFieldCount);
    this.topBar = topBar;
    this.incTopBar = topBar;
  }
}
