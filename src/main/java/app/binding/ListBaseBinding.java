/*
 * Base class for bindings whose layout centres on one RecyclerView. It holds that list and the
 * WifiAvailableBinder that a subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import wifi.ui.binding.WifiAvailableBinder;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    // The list under the name the screens read.
    public final RecyclerView rv;
    /**
     * Set by subclasses in setVariable, and null until then.
     */
    public WifiAvailableBinder item;

    public ListBaseBinding(Object o, View root, int index,
                           RecyclerView rv) {
        // index is passed on as the number of observed local fields.
        super(o, root, index);
        this.recyclerView = rv;
        this.rv = rv;
    }

}
