/*
 * Supplies the activity's default ViewModelProvider factory on demand; SettingActivity gives one
 * to ViewModelLazy, which calls invoke() only when the view model is first read.
 */
package tool.wifi.easy.ui.setting;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {

    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(ComponentActivity $receiver) {
        super(0);
        this.activity = $receiver;
    }
}
