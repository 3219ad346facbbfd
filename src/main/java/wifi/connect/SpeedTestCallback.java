package wifi.connect;

import java.math.BigDecimal;

import base.LazyValue;

import errors.ErrorKind;

import functions.NullaryFunction;

import lambdas.ArityLambda;

import lazyinit.LazyFactory;

import listeners.SpeedListener;

import speedtest.SpeedReport;
import speedtest.SpeedTestClient;

/**
 * Listener that keeps only the latest transfer rate; errors and the finish report are ignored.
 */
public final class SpeedTestCallback implements SpeedListener {
    public final LazyValue state;
    public double speed;

    @Override
    public final void onError(ErrorKind type, String message) {
    }

    @Override
    public final void onFinish(SpeedReport speedTestReport) {
    }

    @Override
    public final void onSpeedUpdate(float percent, SpeedReport report) {
        BigDecimal bigDecimal = report.transferRate;
        // A missing rate is stored as 0.0, which SpeedUtils reports as -1.
        this.speed = bigDecimal == null ? 0.0d : bigDecimal.doubleValue();
    }

    {
        final class StateInitializer extends ArityLambda implements NullaryFunction {
            @Override
            public final Object invoke() {
                SpeedTestClient client = new SpeedTestClient();
                SpeedTestCallback callback = SpeedTestCallback.this;
                client.listeners.add(callback);
                return client;
            }

            public StateInitializer() {
                super(0);
            }
        }
        // The client is built lazily on first access to state, and this callback is registered
        // with it at that moment, exactly once.
        this.state = LazyFactory.create(new StateInitializer());
    }
}
