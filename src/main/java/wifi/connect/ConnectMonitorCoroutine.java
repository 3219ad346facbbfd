/*
 * A two-argument suspend lambda that polls the Wi-Fi connection. invoke builds a fresh copy
 * through create and runs invokeSuspend on it. That method loops on isConnected and suspends for
 * one second through delay between checks. When the delay finishes, the dispatcher calls
 * invokeSuspend again and the loop resumes where it stopped, because the failed-check count lives
 * in a field rather than a local. Either way the run ends with a toast.
 */
package wifi.connect;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;

import extensions.ContextUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

import tool.wifi.easy.entity.WifiInfo;

import w9.SuspendLambda;

/**
 * Watches the connection to the network asked for: checks once a second, for at most 20 seconds,
 * whether the device has fully connected to it, and tells the user how it ended.
 */
public final class ConnectMonitorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WifiInfo wifiInfo;
    /**
     * Counts failed checks across suspensions; each instance made by create starts at zero.
     */
    private int checks;

    public ConnectMonitorCoroutine(Context context, WifiInfo wifiInfo, Continuation<? super ConnectMonitorCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.wifiInfo = wifiInfo;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs a new instance, so the check count never carries over from an earlier
        // run.
        return ((ConnectMonitorCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ConnectMonitorCoroutine(this.context, this.wifiInfo, (Continuation) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (!isConnected()) {
            // Post-increment compares the old value: failed checks with counts 0 through 19 each
            // lead to a delay, and the 21st failed check (count 20) gives up, so the wait is about
            // 20 seconds.
            if (this.checks++ == 20) {
                ContextUtils.showToast(this.context, "Connection failed");
                return Unit.INSTANCE;
            }
            // Returning the suspended marker hands control back; on resumption, throwOnFailure
            // rethrows a failed result before the loop continues.
            if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        ContextUtils.showToast(this.context, "Connected");
        return Unit.INSTANCE;
    }

    private boolean isConnected() {
        WifiManager manager = ContextUtils.wifiManager(this.context);
        android.net.wifi.WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // Only a completed supplicant handshake counts; states such as associating read as not
        // connected.
        if (info == null || info.getSupplicantState() != SupplicantState.COMPLETED) {
            return false;
        }
        // The reported SSID may be wrapped in double quotes, so they are stripped before comparing
        // with the stored name.
        String ssid = info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
        // Either a BSSID match or a name match is enough, so another access point with the same
        // name also counts as connected.
        return this.wifiInfo.getBssid().equals(info.getBSSID()) || this.wifiInfo.getWifiName().equals(ssid);
    }
}
