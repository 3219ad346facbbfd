package tool.wifi.easy.ui.setting;

import androidx.activity.ComponentActivity;

import ba.a_2;

import ca.k_2;

/**
 * Hands the activity's default ViewModel factory to ViewModelLazy. The factory is read when b()
 * runs, not at construction.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {

    public final ComponentActivity activity;

    @Override
    public Object b() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(ComponentActivity $receiver) {
        super(0);
        this.activity = $receiver;
    }
}
