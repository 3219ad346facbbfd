/*
 * Binds a ConnectedWifiBinder to a card that shows the connected network's name and signal icon.
 * setVariable registers the binder as observed slot 0, so its change notifications reach
 * onFieldChange and set dirty bit 1; invalidateAll sets bit 2. executeBindings clears the bits
 * under the lock and updates the card when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.secure.wifianalyzer.R;

import views.SignalIconBinder;
import adapters.BindingAdapters;
import tool.wifi.easy.entity.WifiInfo;
import wifi.ui.binding.ConnectedWifiBinder;

public class WifiItemCardBinding extends WifiItemBaseBinding {
	
    /**
     * Gives the untagged item_wifi view slot 4 in the mapped array, beside the tagged slots 0 to
     * 3.
     */
    public  static final SparseIntArray viewsWithIds = new SparseIntArray();
	public final AppCompatImageView signalIcon;
	public  final AppCompatTextView ssidText;
	public  final MaterialCardView cardView;
	public long dirtyFlags = -1L;

	static {
        viewsWithIds.put(R.id.item_wifi, 4);
    }

    public WifiItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    // Views are mapped from the layout before the base constructor runs.
    private WifiItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes rootLayout in the base class; slot 0, the layout root, only has its tag
        // cleared.
        super(bindingComponent, view, 1, (LinearLayoutCompat) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.signalIcon = (AppCompatImageView) bindings[2];
        this.signalIcon.setTag(null);
        this.ssidText = (AppCompatTextView) bindings[3];
        this.ssidText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i = 0;
        int i2;
        String str = null;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        ConnectedWifiBinder connectedWifiBinder = this.viewModel;
        if ((j & 3) != 0) {
            WifiInfo wifiInfo = connectedWifiBinder != null ? connectedWifiBinder.connectedWifi : null;
            // ssidBy is true when there is no binder or no connected network.
            boolean ssidBy = wifiInfo == null;
            if ((j & 3) != 0) {
                j = ssidBy ? j | 8 : j | 4;
            }
            if (wifiInfo != null) {
                str = wifiInfo.getWifiName();
                i2 = wifiInfo.getFreqIcon();
            } else {
                i2 = 0;
            }
            // The card is hidden while no network is connected.
            if (ssidBy) {
                // 8 is View.GONE, so unlike INVISIBLE the hidden card takes no space. With no
                // network, the name stays null and the icon value 0.
                i = 8;
            }
        } else {
            i2 = 0;
        }
        if ((3 & j) != 0) {
            this.cardView.setVisibility(i);
            SignalIconBinder.bindSignalIcon(this.signalIcon, i2);
            BindingAdapters.setText(this.ssidText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with 2 is enough, since executeBindings tests only against mask 3.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object obj, int n2) {
        boolean changed = false;
        // Only changes from registration 0, the current binder, count, and of those only changes
        // with field id 0; all others return false.
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean a = false;
        if (1 == n) {
            ConnectedWifiBinder connectedWifiBinder = (ConnectedWifiBinder) object;
            // Moves observation from the previous binder to this one, so the old binder's changes
            // no longer mark this card dirty.
            updateRegistration(0, connectedWifiBinder);
            this.viewModel = connectedWifiBinder;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
            a = true;
        }
        return a;
    }
}
