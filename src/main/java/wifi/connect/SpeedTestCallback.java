/*
 * Receives speed test progress and keeps the latest transfer rate in speed. The test socket is
 * built lazily on the first read of state. Building it registers this callback as its listener, so
 * the first read of state is what connects the two.
 */
package wifi.connect;

import java.math.BigDecimal;

import kotlin.Lazy;

import fr.bmartel.speedtest.model.SpeedTestError;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import fr.bmartel.speedtest.inter.ISpeedTestListener;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;

public final class SpeedTestCallback implements ISpeedTestListener {
    public final Lazy state;
    public double speed;

    @Override
    public final void onError(SpeedTestError type, String message) {
    }

    @Override
    public final void onCompletion(SpeedTestReport speedTestReport) {
    }

    @Override
    public final void onProgress(float percent, SpeedTestReport report) {
        BigDecimal bigDecimal = report.getTransferRateOctet();
        // A missing rate is stored as 0.0, which SpeedUtils treats as no speed and scores as -1.
        this.speed = bigDecimal == null ? 0.0d : bigDecimal.doubleValue();
    }

    {
        final class StateInitializer extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                SpeedTestSocket client = new SpeedTestSocket();
                SpeedTestCallback callback = SpeedTestCallback.this;
                client.addSpeedTestListener(callback);
                return client;
            }

            public StateInitializer() {
                super(0);
            }
        }
        // Runs before any constructor body, so state is set once per instance and the socket is
        // created at most once.
        this.state = LazyKt.lazy(new StateInitializer());
    }
}
