/*
 * Splash screen that gets a ProgressViewModel from the activity's ViewModelStore, binds it to
 * activity_splash as variable 1, and observes its state and progress LiveData. The view model is
 * also kept in the observers map under its class name. onPause and onResume fetch it from there to
 * pause and resume its player, so onCreate must have stored it first, or those callbacks throw
 * IllegalStateException. Back presses are ignored.
 */
package tool.wifi.easy.ui.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.StateBinding;
import app.common.PopupStateObserver;
import app.splash.ProgressObserver;
import app.splash.ProgressViewModel;
import app.ui.BaseBindingActivity;

import com.secure.wifianalyzer.R;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseBindingActivity<StateBinding> {

    public static final int DEFAULT_ID;

    public final int layoutId;

    static {
        DEFAULT_ID = 0;
    }

    {
        this.layoutId = R.layout.activity_splash;
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        ViewModelStore store = this.getViewModelStore();
        // ViewModelProvider.get returns the instance already held in the store when there is one,
        // so a configuration change keeps the same view model and player.
        ProgressViewModel progressViewModel = new ViewModelProvider(store, factory).get(ProgressViewModel.class);
        this.getMyBinding().setLifecycleOwner(this);
        observers.put(progressViewModel.getClass().getName(), progressViewModel);
        this.getMyBinding().setVariable(
                1, progressViewModel
        );
        // The lookup key is ProgressViewModel's own class name, while the entry was stored under
        // the instance's runtime class name; the two match when the provider returns exactly
        // ProgressViewModel, so the check below fails only if that entry is missing.
        Object boundData = observers.get(ProgressViewModel.class.getName());
        if (boundData == null) {
            throw new IllegalStateException("Call bingData(data, varId) firstly!");
        }
        ProgressViewModel boundViewModel = (ProgressViewModel) boundData;
        // Both observers take this activity as LifecycleOwner, so LiveData delivers to them only
        // while it is at least started and removes them on destroy; ProgressObserver also receives
        // the view model itself.
        boundViewModel.getStateLiveData().observe(this, new PopupStateObserver(this));
        boundViewModel.getProgressLiveData().observe(this, new ProgressObserver(this, boundViewModel));
    }

    /**
     * The empty body makes no super call, so the back key neither finishes the splash screen nor
     * goes anywhere else.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Pauses the player each time the activity leaves the foreground, matching the resume in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        Object boundData = observers.get(ProgressViewModel.class.getName());
        if (boundData == null) {
            throw new IllegalStateException("Call bingData(data, varId) firstly!");
        }
        ((ProgressViewModel) boundData).getPlayer().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Object boundData = observers.get(ProgressViewModel.class.getName());
        if (boundData == null) {
            throw new IllegalStateException("Call bingData(data, varId) firstly!");
        }
        ((ProgressViewModel) boundData).getPlayer().resume();
    }
}
