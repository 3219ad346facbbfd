/*
 * Binds a WifiAvailableBinder to a layout that holds a RecyclerView, and shows the list only when
 * the binder reports items. setVariable stores the binder, registers it as observed field 0 and
 * marks bit 1 dirty. Changes inside the binder arrive through onFieldChange, which sets the same
 * bit, while invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock,
 * then sets the list's visibility whenever bit 1 or bit 2 was set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.secure.wifianalyzer.R;

import wifi.ui.binding.WifiAvailableBinder;

public class ExpandableListBinding extends ListBaseBinding {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 2. Bit 1 marks a new or changed binder and bit 2 a full rebind.
     */
    public long dirtyFlags = -1;

    public ExpandableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, null));
    }

    // Receives the views mapped once by mapBindings.
    private ExpandableListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 tells ViewDataBinding there is one observed local field, which is the binder that
        // setVariable registers at index 0.
        super(bindingComponent, root, 1,
                (RecyclerView) objects[1]);

        ((LinearLayoutCompat) objects[0]).setTag(null);
        this.recyclerView.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long currentFlag;
        // Reading and clearing the flags together under the lock means a bit set by setVariable or
        // onFieldChange during this pass is kept for the next pass rather than lost.
        synchronized (this) {
            currentFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        WifiAvailableBinder binder = item;

        boolean hasItems = false;
        // With a null binder, hasItems stays false, so the list ends up GONE.
        if ((currentFlag & 3L) != 0) {

            if (binder != null) {
                hasItems = binder.hasItems;
            }

            if ((currentFlag & 3L) != 0) {
                currentFlag |= hasItems ? 8L : 4L;
            }
        }
        // For example, a binder with hasItems true gives VISIBLE, and false or no binder gives
        // GONE.
        int v = hasItems ? View.VISIBLE : View.GONE;
        if ((currentFlag & 3L) != 0) {
            recyclerView.setVisibility(v);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int i) {
        switch (index) {
            // Only field id 0 from the binder at index 0 marks bit 1 dirty. Returning true tells
            // the base class that a rebind is needed.
            case 0:
                var o = (WifiAvailableBinder) object;
                if (i == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean result = true;
        // Only variable id 1 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (1 == variableId) {
            var b = (WifiAvailableBinder) data;
            // Registering the binder at index 0 routes its later changes to onFieldChange.
            updateRegistration(0, b);
            item = b;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else 
            result = false;
        return result;
        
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

}
