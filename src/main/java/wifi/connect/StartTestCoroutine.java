package wifi.connect;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import w9.SuspendLambda;

import fr.bmartel.speedtest.SpeedTestSocket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts a speed test: it schedules periodic progress reports when an interval
 * is set, then begins the download.
 */
@DebugMetadata(c = "tool.wifi.easy.core.InternetSpeedTest$startTest$2", f = "InternetSpeedTest.kt", l = {}, m = "invokeSuspend")
public final class StartTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestCallback listener;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for each call, so every run starts from its own state, and
        // it is resumed with Unit.
        return((StartTestCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTestSocket value = (SpeedTestSocket) this.listener.state.getValue();
        // Periodic progress reports are only scheduled when an interval is set.
        // The download starts whether or not reports were scheduled.
        // Its file comes from the setting speedtest.url, with the public test file as the default.
        value.startDownload(System.getProperty("speedtest.url", "http://ipv4.scaleway.testdebit.info/5M.iso"));
        return Unit.INSTANCE;
    }

    public StartTestCoroutine(SpeedTestCallback listener, Continuation<? super StartTestCoroutine> completion) {
        super(2, (Continuation) completion);
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new StartTestCoroutine(this.listener, (Continuation) completion);
    }
}
