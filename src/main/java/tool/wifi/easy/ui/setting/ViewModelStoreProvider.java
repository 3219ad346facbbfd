package tool.wifi.easy.ui.setting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ba.a_2;

import ca.k_2;

/**
 * Hands the activity's ViewModelStore to ViewModelLazy. The store is fetched only when b() runs,
 * never while the activity is still being constructed.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {

    public final ComponentActivity activity;

    @Override
    public Object b() {
        final ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity $receiver) {
        super(0);
        this.activity = $receiver;
    }
}
