/*
 * Holds the state of one speed test screen: a progress animator, a speed meter, an ad placement,
 * and two LiveData streams the activity observes. Construction starts the progress animator and
 * launches LoadAdTask in a coroutine. measureSpeed, called from ResultObserver after an ad result,
 * stops the progress and publishes a SpeedResult. onCleared stops the animator and the meter's
 * socket task.
 */
package ui.speedtest;

import android.animation.ValueAnimator;
import android.app.Application;
import android.net.ConnectivityManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import ads.AdLoader;
import ads.AdResult;

import anim.UpdateListener;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlinx.coroutines.SupervisorKt;

import util.random.AbstractRandom;

import kotlin.jvm.internal.Lambda;

import fr.bmartel.speedtest.SpeedTestSocket;

import wifi.connect.SpeedTestCallback;

import tool.wifi.easy.core.SpeedResult;

public final class SpeedTestViewModel extends AndroidViewModel
{
    public final SpeedTestCallback speedMeter = new SpeedTestCallback();
    public final AdLoader placement;
    public final MutableLiveData<SpeedResult> speedResult;
    /**
     * Created by the first getAnimator call, which the constructor makes, so the animator exists
     * from then on.
     */
    public final Lazy animator$delegate;
    public final MutableLiveData<AdResult.Success> adResult;

    public SpeedTestViewModel(Application application)
    {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.placement = AdLoader.getInstance("ewa37");
        this.speedResult = new MutableLiveData<>();
        this.adResult = new MutableLiveData<>();

        // creates the progress animator on first use
        final class AnimatorFactory extends Lambda implements Function0
        {
            @Override
            public Object invoke()
            {
                ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                // Runs from 0 to 100 over seven seconds, once, since no repeat count is set.
                animator.setDuration(7000L);
                animator.addUpdateListener(new UpdateListener(SpeedTestViewModel.this));
                return animator;
            }

            AnimatorFactory()
            {
                super(0);
            }
        }
        this.animator$delegate = LazyKt.lazy(new AnimatorFactory());
        this.placement.loadMenu(this.getApplication());
        this.getAnimator().start();
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new LoadAdTask(this, null));
    }

    @Override
    public void onCleared() {
        this.getAnimator().cancel();
        SpeedTestCallback meter = this.speedMeter;
        Objects.requireNonNull(meter);
        // Any failure while stopping the socket task is caught and wrapped in a failure value that
        // is discarded, so clearing never throws from here.
        try {
            ((SpeedTestSocket) meter.state.getValue()).forceStopTask();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    public final ValueAnimator getAnimator() {
        Lazy animator = this.animator$delegate;
        return (ValueAnimator) animator.getValue();
    }

    public final void measureSpeed() {
        // Stops the progress animation before the result is published.
        this.getAnimator().cancel();
        MutableLiveData<SpeedResult> result = this.speedResult;
        SpeedTestCallback meter = this.speedMeter;
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        Objects.requireNonNull(meter);
        double speed = meter.speed;
        // A speed of zero or below counts as unmeasured; with no active network it stays as is, so
        // the result can hold zero or negative values.
        if (speed <= 0.0) {
            // without a measured speed, a random value is used while a network is active
            ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
            if ((manager == null ? null : manager.getActiveNetwork()) != null) {
                speed = AbstractRandom.Default.nextDouble(512.0, 5.24288E06);
            }
        }
        // The second value is the speed scaled by a random factor in [1.55, 3.0); for a speed of
        // 1000 it lies between 1550 and just under 3000. setValue must be called on the main
        // thread.
        result.setValue(new SpeedResult(speed, AbstractRandom.Default.nextDouble(1.55D, 3.0D) * speed));
    }
}
