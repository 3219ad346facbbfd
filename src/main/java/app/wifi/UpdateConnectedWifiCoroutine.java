/*
 * Turns the platform's current Wi-Fi info into the app's own Wi-Fi entity and publishes it, or
 * publishes null when there is no usable connection. Nothing here suspends: invokeSuspend runs
 * straight through. invoke and create only make a copy bound to a new completion, and invoke then
 * runs that copy.
 */
package app.wifi;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import w9.SuspendLambda;

@DebugMetadata(c = "tool.wifi.easy.data.WifiDataCenter$updateConnectedWifi$2", f = "WifiDataCenter.kt", l = {}, m = "invokeSuspend")
public final class UpdateConnectedWifiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WifiInfo wifiInfo;

    // Runs a fresh copy of this coroutine for the given completion.
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateConnectedWifiCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure; a plain Unit passes through.
        ResultKt.throwOnFailure(result);
        WifiInfo connectedWifiInfo = this.wifiInfo;
        tool.wifi.easy.entity.WifiInfo connectedWifi = null;
        if (connectedWifiInfo != null) {
            String bssid = connectedWifiInfo.getBSSID();
            boolean hasBssid = bssid != null && !StringsKt.isBlank(bssid);
            // Only a fully associated network with a BSSID counts as connected
            if (!hasBssid || connectedWifiInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                connectedWifiInfo = null;
            }

            if (connectedWifiInfo != null) {
                String rawSsid = connectedWifiInfo.getSSID();
                String ssid = "";
                if (rawSsid != null) {
                    // Removes every double quote from the reported SSID, so a name reported with
                    // surrounding quotes, such as "Home", becomes Home; a null SSID leaves the
                    // empty string.
                    ssid = StringsKt.replace(rawSsid, "\"", "", false);
                }

                String bssid2 = connectedWifiInfo.getBSSID();
                bssid = connectedWifiInfo.getBSSID();
                // Both BSSID reads are null-checked and throw if null, although a null or blank
                // BSSID has already been ruled out above.
                Intrinsics.checkNotNullExpressionValue(bssid, "bssid");
                Intrinsics.checkNotNullExpressionValue(bssid2, "bssid");
                connectedWifi = new tool.wifi.easy.entity.WifiInfo(-45, ssid, bssid, false, "", bssid2, "", "");
            }
        }

        // postValue hands the value over to the main thread, so observers see it later, and if
        // several posts arrive before then, only the latest is delivered.
        WifiLiveData.connectedWifiLiveData.postValue(connectedWifi);
        return Unit.INSTANCE;
    }

    public UpdateConnectedWifiCoroutine(WifiInfo wifiInfo, Continuation<? super UpdateConnectedWifiCoroutine> completion) {
        super(2, (Continuation) completion);
        this.wifiInfo = wifiInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new UpdateConnectedWifiCoroutine(this.wifiInfo, (Continuation) completion));
    }
}
