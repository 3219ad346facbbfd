/*
 * A suspend lambda written out by hand: create makes a copy bound to a scope, invoke starts that
 * copy, and invokeSuspend is a state machine in which label records the step to resume at. Step 0
 * launches the download on the IO dispatcher and suspends in a 7000 ms delay, step 1 awaits the
 * placement's ad, and step 2 posts the ad or measures. Cases fall through whenever a call finishes
 * without suspending.
 */
package ui.speedtest;

import ads.AdResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import w9.SuspendLambda;

import wifi.connect.StartTestCoroutine;

/**
 * The speed test's run: starts the speed meter's download, waits out the 7-second progress, then
 * loads the interstitial and posts it, or measures at once when none loaded.
 */
final class LoadAdTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SpeedTestViewModel viewModel;
    /**
     * Set only by create; an instance built with the constructor alone has no scope.
     */
    private CoroutineScope scope;
    /**
     * 0 before the first run, then the step to resume at; any other value throws.
     */
    private int label;

    LoadAdTask(SpeedTestViewModel viewModel, Continuation<? super LoadAdTask> completion) {
        // 2 is the lambda's arity: scope and continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invoke runs a fresh copy, so every run starts with label 0.
        LoadAdTask task = new LoadAdTask(viewModel, (Continuation) completion);
        task.scope = (CoroutineScope) value;
        return (Continuation) task;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadAdTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // On resume, result carries the outcome of the finished suspension; throwOnFailure
                // rethrows it when it is a failure.
                ResultKt.throwOnFailure(result);
                // The download runs as a separate child of scope, so the 7-second wait neither
                // waits for it nor is cut short by it.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartTestCoroutine(viewModel.speedMeter, null));
                // Set before suspending so that the resume enters case 1.
                label = 1;
                if (DelayKt.delay(7000L, this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                // result takes loadAds' value whether it returns at once or arrives on resume into
                // case 2.
                result = viewModel.placement.loadAds(this);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                if (result instanceof AdResult.Success) {
                    viewModel.adResult.setValue((AdResult.Success) result);
                } else {
                    // Any failure, such as a daily cap, no unit for the placement or every unit
                    // failing, goes straight to measuring.
                    viewModel.measureSpeed();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
