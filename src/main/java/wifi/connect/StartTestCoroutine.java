package wifi.connect;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.coroutines.DebugInfo;
import app.coroutines.LambdaContinuation;

import base.UnitHolder;

import functions.BinaryFunction;

import speedtest.DownloadTask;
import speedtest.ReportTicker;
import speedtest.SpeedTestClient;

import support.ErrorLogger;

import suspension.Resumption;

/**
 * Coroutine body that starts a speed test: it schedules periodic progress reports when an interval
 * is set, then begins the download.
 */
@DebugInfo(className = "tool.wifi.easy.core.InternetSpeedTest$startTest$2", fileName = "InternetSpeedTest.kt", lineNumbers = {}, methodName = "invokeSuspend")
public final class StartTestCoroutine extends LambdaContinuation implements BinaryFunction {
    public final SpeedTestCallback listener;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for each call, so every run starts from its own state, and
        // it is resumed with Unit.
        return((StartTestCoroutine) create(obj, (Resumption) obj2)).invokeSuspend(UnitHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        SpeedTestClient value = (SpeedTestClient) this.listener.state.getValue();
        DownloadTask task = value.task;
        int schedule_delay = value.reportInterval;
        // Periodic progress reports are only scheduled when an interval is set.
        if (schedule_delay != -1) {
            // The reportScheduled flag stops a second fixed-rate ticker from being added when a
            // test is started again.
            if (!task.reportScheduled) {
                ScheduledExecutorService scheduler = task.reportExecutor;
                // A shut-down executor rejects new tasks, so a new single-thread scheduler
                // replaces it, or fills a null slot.
                if (scheduler == null || scheduler.isShutdown()) {
                    task.reportExecutor = Executors.newScheduledThreadPool(1);
                }
                // The first report comes after one interval, then one per interval; with 500 ms,
                // reports come at 500, 1000, 1500 ms and so on.
                value.task.reportExecutor.scheduleAtFixedRate(new ReportTicker(value), (long) schedule_delay, (long) schedule_delay, TimeUnit.MILLISECONDS);
                value.task.reportScheduled = true;
            }
        }
        // The download starts whether or not reports were scheduled.
        value.task.startDownload("http://ipv4.scaleway.testdebit.info/5M.iso");
        return UnitHolder.INSTANCE;
    }

    public StartTestCoroutine(SpeedTestCallback listener, Resumption<? super StartTestCoroutine> completion) {
        super(2, (Resumption) completion);
        this.listener = listener;
    }

    @Override
    public final Resumption<UnitHolder> create(Object obj, Resumption<?> completion) {
        return (Resumption<UnitHolder>) (Resumption) new StartTestCoroutine(this.listener, (Resumption) completion);
    }
}
