/*
 * Abstract data-binding base for a list row whose root is a LinearLayoutCompat; subclasses push
 * the ConnectedWifiBinder held in viewModel into the row's child views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import wifi.ui.binding.ConnectedWifiBinder;

public abstract class WifiItemBaseBinding extends ViewDataBinding {
	
	public final LinearLayoutCompat rootLayout;
	public ConnectedWifiBinder viewModel;
	
    public WifiItemBaseBinding(Object obj, View view, int n, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, n);
        this.rootLayout = linearLayoutCompat;
    }
}
