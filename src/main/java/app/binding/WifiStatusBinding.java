/*
 * Base binding for a status screen holding the included top bar, an icon, a logo, a title and a
 * status text. The status text is stored in both statusText and descText, which refer to one view.
 * The test screen binding passes its description view in the statusText position.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class WifiStatusBinding
  extends ViewDataBinding
{
  public final WifiSsidBaseBinding topBar;
  public final ImageFilterView wifiIcon;
  public final AppCompatTextView statusText;
  // The status text under the name the test screen reads.
  public final AppCompatTextView descText;
  public final ImageFilterView logoView;
  public final AppCompatTextView titleText;
  
  /**
   * The views arrive in a fixed positional order, and subclasses must pass them in exactly this
   * order.
   */
  public WifiStatusBinding(Object bindingComponent, View root, int localFieldCount, WifiSsidBaseBinding topBar, ImageFilterView wifiIcon, AppCompatTextView statusText, ImageFilterView logoView, AppCompatTextView titleText)
  {
    super(bindingComponent, root, localFieldCount);
    this.topBar = topBar;
    this.wifiIcon = wifiIcon;
    this.statusText = statusText;
    this.descText = statusText;
    this.logoView = logoView;
    this.titleText = titleText;
  }
}
