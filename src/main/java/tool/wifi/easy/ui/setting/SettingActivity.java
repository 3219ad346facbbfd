/*
 * Settings screen. The instance initializer fixes the layout to activity_setting and sets up a
 * ViewModelLazy for AboutViewModel that asks for the store and factory only when first read.
 * onCreate then reads it, passes the top bar binding and "Setting" to o_2.m, and binds the view
 * model as variable 1.
 */
package tool.wifi.easy.ui.setting;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.o_2;
import androidx.lifecycle.ViewModelLazy;

import app.binding.AboutBinding;
import app.binding.WifiSsidBaseBinding;
import about.AboutViewModel;
import app.ui.BaseBindingActivity;

import kotlin.jvm.internal.Reflection;

import com.secure.wifianalyzer.R;

public final class SettingActivity extends BaseBindingActivity<AboutBinding> {

    public final kotlin.Lazy viewModel;

    public final int layoutId;

    {
        this.layoutId = R.layout.activity_setting;
        final ComponentActivity $this$viewModels$iv = this;
        final ViewModelFactoryProvider factoryProducer$iv = new ViewModelFactoryProvider($this$viewModels$iv);
        // ViewModelLazy calls the two providers only at getValue, which happens in onCreate after
        // super.onCreate, so the activity is fully set up before its store and factory are
        // touched.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AboutViewModel.class), new ViewModelStoreProvider($this$viewModels$iv), factoryProducer$iv);
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WifiSsidBaseBinding wifiSsidBaseBinding = this.getMyBinding().incTopBar;
        o_2.m(wifiSsidBaseBinding, "Setting");
        AboutViewModel aboutViewModel = (AboutViewModel) this.viewModel.getValue();
        this.getMyBinding().setLifecycleOwner(this);
        // Stored in the observers map under its runtime class name and bound as variable 1;
        // SplashActivity keeps its view model in the same two places.
        this.observers.put(aboutViewModel.getClass().getName(), aboutViewModel);
        this.getMyBinding().setVariable(1, aboutViewModel);
    }
}
