/*
 * Sets up an ad card layout: it locates the root frame, a card and a cover image, hands them to
 * CardBinding and marks itself fully dirty. Nothing is bound from data, so executeBindings only
 * clears the dirty flags and onFieldChange never requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.secure.wifianalyzer.R;

import app.ui.NativeAdBinder;

public class NativeAdBinding extends CardBinding {

    /**
     * Maps native_container to index 1 and native_cover to index 2 so that mapBindings finds them
     * by id; index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_container, 1);
        sViewsWithIds.put(R.id.native_cover, 2);
    }

    public long dirtyFlags = -1;

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by mapBindings.
    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the card, the cover image and the root frame in the order CardBinding takes them,
        // with 0 observed local fields.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[1],
                (ImageFilterView) bindings[2],
                (FrameLayout) bindings[0]);

        this.container.setTag(null);
        // Lets the binding be read back from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings report false after a pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean result = true;
        // Accepts only variable id 1 and returns false for any other id.
        if (1 == variableId) {
            var binder = (NativeAdBinder) data;
        } else
            result = false;

        return result;
    }

}
