/*
 * Base class for list-row bindings. It holds the WifiResultItem that a subclass sets in
 * setVariable and reads when binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import wifi.ui.binding.WifiResultItem;

public abstract class ListItemBinding extends ViewDataBinding {

    public WifiResultItem item;

    public ListItemBinding(Object component, View root, int index,
                           LinearLayoutCompat rv) {
        super(component, root, index);
    }

}
