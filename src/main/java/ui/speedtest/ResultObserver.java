/*
 * Reacts to a successful ad result published by SpeedTestViewModel by passing it and the placement
 * tag to AdStats.showIfReady. When that callback runs, it reloads the placement and then starts
 * the speed measurement, whose result the view model publishes through its speedResult LiveData.
 */
package ui.speedtest;

import androidx.lifecycle.Observer;

import ads.AdResult;
import ads.AdStats;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ResultObserver implements Observer
{
    public final SpeedTestActivity activity;
    public final SpeedTestViewModel viewModel;

    public ResultObserver(SpeedTestActivity activity, SpeedTestViewModel viewModel)
    {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object result)
    {
        final SpeedTestActivity activity = this.activity;
        final SpeedTestViewModel viewModel = this.viewModel;
        final AdResult.Success it = (AdResult.Success) result;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$this_with");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        AdStats.showIfReady(activity, it, viewModel.placement.tag, (visible) ->
                {
                    ((Boolean) visible).booleanValue();
                    viewModel.placement.loadMenu(activity);
                    viewModel.measureSpeed();
                    return Unit.INSTANCE;
                });
    }
}
