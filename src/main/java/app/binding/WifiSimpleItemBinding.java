/*
 * Data binding for a simple row with a left icon and a title, both handed to WifiSsidBaseBinding.
 * No data is bound: executeBindings only clears the dirty flag, and setVariable stores nothing and
 * returns true for any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.secure.wifianalyzer.R;

public class WifiSimpleItemBinding extends WifiSsidBaseBinding {
	
    public  static final SparseIntArray viewsWidId;
    public long mDirtyFlags = -1L;
	
    static {
        viewsWidId = new SparseIntArray();
        // Views known only by id: left_icon goes to slot 1 and title to slot 2 of the three-slot
        // array, with the root RelativeLayout in slot 0.
        viewsWidId.put(R.id.left_icon, 1);
        viewsWidId.put(R.id.title, 2);
    }

    public WifiSimpleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWidId));
    }

    // Views are mapped from the layout before the base constructor runs.
    private WifiSimpleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageFilterView) bindings[1], (AppCompatTextView) bindings[2]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object obj, int n2) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        return true;
    }
}
