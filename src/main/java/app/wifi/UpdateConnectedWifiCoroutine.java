package app.wifi;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;

import ba.p_2;

import ja.f_2;

import l5.w6_2;

import s9.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import w9.h_2;

@DebugMetadata(c = "tool.wifi.easy.data.WifiDataCenter$updateConnectedWifi$2", f = "WifiDataCenter.kt", l = {}, m = "invokeSuspend")
public final class UpdateConnectedWifiCoroutine extends h_2 implements p_2 {

    public final WifiInfo wifiInfo;

    // Runs a fresh copy of this coroutine for the given completion.
    @Override
    public Object d(Object scope, Object completion) {
        return ((UpdateConnectedWifiCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w0.a_2.d(result);
        WifiInfo connectedWifiInfo = this.wifiInfo;
        tool.wifi.easy.entity.WifiInfo connectedWifi = null;
        // A null WifiInfo publishes null, meaning no connected network.
        if (connectedWifiInfo != null) {
            String bssid = connectedWifiInfo.getBSSID();
            boolean hasBssid = bssid != null && !f_2.m(bssid);
            // Only a fully associated network with a BSSID counts as connected
            if (!hasBssid || connectedWifiInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                connectedWifiInfo = null;
            }

            if (connectedWifiInfo != null) {
                String rawSsid = connectedWifiInfo.getSSID();
                String ssid = "";
                if (rawSsid != null) {
                    // getSSID can return the name wrapped in double quotes; every quote is removed
                    // so the name matches the unquoted ScanResult.SSID used by the list filter.
                    ssid = f_2.o(rawSsid, "\"", "", false, 4);
                }

                String bssid2 = connectedWifiInfo.getBSSID();
                bssid = connectedWifiInfo.getBSSID();
                w6_2.e(bssid, "bssid");
                w6_2.e(bssid2, "bssid");
                // The level is fixed at -45 because the WifiInfo RSSI is never read; the BSSID is
                // passed twice.
                connectedWifi = new tool.wifi.easy.entity.WifiInfo(-45, ssid, bssid, false, "", bssid2, "", "");
            }
        }

        // Publishes null when not fully connected, so observers clear the connected entry.
        WifiLiveData.connectedWifiLiveData.l(connectedWifi);
        return m_2.a;
    }

    public UpdateConnectedWifiCoroutine(WifiInfo wifiInfo, Continuation<? super UpdateConnectedWifiCoroutine> completion) {
        super(2, (Continuation) completion);
        this.wifiInfo = wifiInfo;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new UpdateConnectedWifiCoroutine(this.wifiInfo, (Continuation) completion));
    }
}
