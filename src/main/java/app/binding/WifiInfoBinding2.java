/*
 * Fills one Wi-Fi row with the network name, IP address, MAC address and a formatted maximum
 * speed, all taken from a WifiResultItem. setVariable stores the item in the inherited item field
 * and flags bit 1, and invalidateAll flags bit 2. executeBindings reads and clears the flags under
 * the lock before rewriting the four texts. The item is not registered for observation, so
 * onFieldChange never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.secure.wifianalyzer.R;

import adapters.BindingAdapters;
import wifi.ui.binding.WifiResultItem;
import wifi.connect.SpeedUtils;
import tool.wifi.easy.core.SpeedResult;
import tool.wifi.easy.entity.WifiInfo;

public class WifiInfoBinding2 extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id rv is found by its id at index 5 and handed to ListItemBinding; indexes
        // 0 to 4 are the root and the four texts.
        sViewsWithIds.put(R.id.rv, 5);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView wifiNameText;
    public final AppCompatTextView maxSpeedText;
    public final AppCompatTextView ipText;
    public final AppCompatTextView macText;

    public WifiInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    // Receives the views mapped once by mapBindings.
    private WifiInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] els) {
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) els[5]);

        ((LinearLayoutCompat) els[0]).setTag(null);

        this.wifiNameText = (AppCompatTextView) els[1];
        this.wifiNameText.setTag(null);

        this.maxSpeedText = (AppCompatTextView) els[2];
        this.maxSpeedText.setTag(null);

        this.ipText = (AppCompatTextView) els[3];
        this.ipText.setTag(null);

        this.macText = (AppCompatTextView) els[4];
        this.macText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;

        // Reading and clearing under the lock keeps a bit set by setVariable during this pass for
        // the next pass.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        double speedValue = 0.0;

        var it = this.item;
        String wifiName = null, macAddr = null, maxSpeed = null, ip = null;
        WifiInfo wifiInfo = null;
        SpeedResult speed = null;

        // With no item, or with no dirty bit set, wifiInfo and speed stay null.
        if ((localDirtyFlags & 3L) != 0 && it != null) {
            wifiInfo = it.wifiInfo;
            speed = it.speedResult;
        }

        // Without a WifiInfo, the name, IP and MAC stay null, so those texts are set to null.
        if (wifiInfo != null) {
            macAddr = wifiInfo.getMacAddress();
            ip = wifiInfo.getIp();
            wifiName = wifiInfo.getWifiName();
        }

        // The row shows the maximum speed rather than the current one; without a result, it
        // formats 0.0.
        if (speed != null) {
            speedValue = speed.getMaxSpeed();
        }
        if ((localDirtyFlags & 3L) != 0) {
            // Formatting uses the root view's context.
            maxSpeed = SpeedUtils.formatSpeed(getRoot().getContext(), speedValue);
        }

        if ((localDirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.wifiNameText, wifiName);
            BindingAdapters.setText(this.maxSpeedText, maxSpeed);
            BindingAdapters.setText(this.ipText, ip);
            BindingAdapters.setText(this.macText, macAddr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean result = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            this.item = (WifiResultItem) data;
            synchronized (this) {
                this.dirtyFlags |= 1;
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

    /**
     * The item is never registered, so no field change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int i) {
        return false;
    }

}
