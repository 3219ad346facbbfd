package tool.wifi.easy.ui.setting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the activity's ViewModelStore to ViewModelLazy. The store is fetched only when invoke() runs,
 * never while the activity is still being constructed.
 */
public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {

    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        final ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity $receiver) {
        super(0);
        this.activity = $receiver;
    }
}
