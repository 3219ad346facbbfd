/*
 * Base screen that runs a speed measurement. Subclasses supply icon, subtitle, description and
 * title, and this class fills the layout, binds a SpeedTestViewModel and observes its LiveData.
 * onCreate must run before onPause and onResume, because those look the model up in dataMap, which
 * only onCreate fills. Measurement results go to PopupStateObserver and ad results to
 * ResultObserver, which in turn starts the measurement.
 */
package ui.speedtest;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import anim.UpdateListener;

import app.ui.BaseBindingActivity;

import app.binding.WifiSsidBaseBinding;
import app.binding.WifiStatusBinding;

import kotlin.jvm.internal.Intrinsics;

import com.secure.wifianalyzer.R;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import observers.PopupStateObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tool.wifi.easy.core.SpeedResult;
import tool.wifi.easy.utils.OtherKt$bindLifecycle$1;

public abstract class SpeedTestActivity extends BaseBindingActivity<WifiStatusBinding>
{
    /**
     * Resolved through the activity's own ViewModelStore and default factory, so the same instance
     * is returned for as long as that store lives.
     */
    public final Lazy viewModel;
    public final int layoutId;

    public SpeedTestActivity()
    {
        super();

        // supplies the activity's default view model factory
        final class FactoryProducer extends Lambda implements Function0
        {
            @Override
            public Object invoke()
            {
                return SpeedTestActivity.this.getDefaultViewModelProviderFactory();
            }

            FactoryProducer()
            {
                super(0);
            }
        }

        // supplies the activity's view model store
        final class StoreProducer extends Lambda implements Function0
        {
            @Override
            public Object invoke()
            {
                ViewModelStore store = SpeedTestActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }

            StoreProducer()
            {
                super(0);
            }
        }

        FactoryProducer factoryProducer = new FactoryProducer();
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class),
                new StoreProducer(),
                factoryProducer);
        this.layoutId = R.layout.activity_test;
    }

    @Override
    public int getLayoutResId()
    {
        return this.layoutId;
    }

    public abstract int getIconRes();


    public abstract String getSubtitle();

    public abstract String getDescription();

    public abstract void showResult(SpeedResult result);

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        WifiSsidBaseBinding top = this.getBinding().topBar;
        Intrinsics.checkNotNullExpressionValue(top, "myBinding.incTopBar");
        o_2.m(top, this.getPageTitle());
        this.getBinding().titleText.setText(this.getSubtitle());
        this.getBinding().descText.setText(this.getDescription());
        this.getBinding().logoView.setImageResource(this.getIconRes());

        final SpeedTestViewModel model = (SpeedTestViewModel) this.viewModel.getValue();
        // Lets the binding observe LiveData exposed by the model, using this activity's lifecycle.
        this.getBinding().setLifecycleOwner(this);
        // This key equals the SpeedTestViewModel.class.getName() used by the lookups below,
        // because SpeedTestViewModel is final and getClass returns exactly that class.
        this.dataMap.put(model.getClass().getName(), model);
        this.getBinding().setVariable(1, model);
        // One full turn every 500 ms, repeated without end since -1 is ValueAnimator.INFINITE; the
        // lifecycle observer registered next receives this animator.
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);
        animator.setDuration(500L);
        animator.setRepeatCount(-1);
        this.getLifecycle().addObserver(new OtherKt$bindLifecycle$1(animator));
        animator.addUpdateListener(new UpdateListener(this));
        animator.start();

        Object bound = this.dataMap.get(SpeedTestViewModel.class.getName());
        // Cannot fail right after the put above; the same check in onPause and onResume guards
        // against those running before onCreate.
        if (bound == null)
        {
            throw new IllegalStateException("Call bingData(data, varId) firstly!");
        }
        SpeedTestViewModel viewModel = (SpeedTestViewModel) bound;
        viewModel.speedResult.observe(this, new PopupStateObserver(this));
        viewModel.adResult.observe(this, new ResultObserver(this, viewModel));

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pauses the view model's progress animator, not the spinning one created in onCreate, so
        // progress stops advancing while the screen is hidden.
        Object bound = this.dataMap.get(SpeedTestViewModel.class.getName());
        if (bound == null)
        {
            throw new IllegalStateException("Call bingData(data, varId) firstly!");
        }
        ((SpeedTestViewModel) bound).getAnimator().pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Resumes the progress animator paused in onPause.
        Object bound = this.dataMap.get(SpeedTestViewModel.class.getName());
        if (bound == null)
        {
            throw new IllegalStateException("Call bingData(data, varId) firstly!");
        }
        ((SpeedTestViewModel) bound).getAnimator().resume();
    }
}
