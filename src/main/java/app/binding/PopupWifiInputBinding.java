/*
 * The popup's views are found once by mapBindings; afterwards every change to the view model or
 * its password LiveData only sets dirty bits and requests a rebind, and executeBindings later
 * takes the bits, clears them and pushes values into the views. Typing flows the other way,
 * through the text watcher into viewModel.password, and clicks pass through ClickHandler into
 * handleClick. mDirtyFlags is shared between these callers and is read and written only under the
 * binding's lock.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.secure.wifianalyzer.R;

import adapters.BindingAdapters;
import callback.ClickHandler;
import wifiinput.WifiInputViewModel;

/**
 * Binding of popup_wifi_input: the network's name, the password (two-way with viewModel.password),
 * Cancel and Connect (viewModel.cancel() / connect()), and the ad host. Bit 1 marks a password
 * change, bit 2 a new view model, bit 4 a full rebind.
 */
public class PopupWifiInputBinding extends WifiCardBaseBinding implements ClickHandler.ClickListener {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, a full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView ssidText;
    public final AppCompatEditText passwordInput;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView connectButton;
    public final View.OnClickListener cancelListener;
    public final View.OnClickListener connectListener;

    static {
        // Views 6 and 7 are looked up by these ids and, with view 5, are handed to the base
        // binding.
        viewsWithIds.put(R.id.native_container, 6);
        viewsWithIds.put(R.id.native_cover, 7);
    }

    public PopupWifiInputBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of mapped views, indices 0 to 7, which is what the private
        // constructor reads from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private PopupWifiInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialCardView) bindings[6], (ImageFilterView) bindings[7], (FrameLayout) bindings[5]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.ssidText = (AppCompatTextView) bindings[1];
        this.ssidText.setTag(null);
        this.passwordInput = (AppCompatEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.cancelButton = (AppCompatTextView) bindings[3];
        this.cancelButton.setTag(null);
        this.connectButton = (AppCompatTextView) bindings[4];
        this.connectButton.setTag(null);
        this.rootFrame.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 are what handleClick tells apart: 1 cancels, any other id connects.
        this.cancelListener = new ClickHandler(this, 1);
        this.connectListener = new ClickHandler(this, 2);
        this.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The view model is read at each edit, so one set later still receives the text;
                // before one is set, typed text is not stored.
                WifiInputViewModel viewModel = PopupWifiInputBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.password.setValue(s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void handleClick(int sourceId, View view) {
        WifiInputViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.cancel();
        } else {
            viewModel.connect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change made while the views are
            // being updated sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WifiInputViewModel viewModel = this.viewModel;
        // 7 is bits 1, 2 and 4; updateLiveDataRegistration moves the observer to the new view
        // model's LiveData, or drops it when the model is null.
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData<String> password = viewModel == null ? null : viewModel.password;
            updateLiveDataRegistration(0, password);
            // Typed text reaches the LiveData, which sets bit 1 and rebinds here; setText then
            // finds the same text and skips it, so the cursor stays where it was.
            BindingAdapters.setText(this.passwordInput, password == null ? null : password.getValue());
        }
        // 6 is bits 2 and 4: the network name changes only with the view model, never with typing.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setText(this.ssidText, viewModel == null ? null : viewModel.wifiInfo.getWifiName());
        }
        // The listeners are fixed objects made in the constructor, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.cancelButton.setOnClickListener(this.cancelListener);
            this.connectButton.setOnClickListener(this.connectListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the password LiveData, reporting field 0 marks the binding dirty;
        // anything else reports no change.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 1 is the view model; any other id is not this binding's, so false is
        // returned.
        if (variableId != 1) {
            return false;
        }
        this.viewModel = (WifiInputViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4 alone passes both the 7 and 6 masks in executeBindings,
            // so every view is bound again.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
