package app.wifi;

import android.net.wifi.ScanResult;

import ba.l_2;
import ba.p_2;

import ca.k_2;

import ia.j_2;

import ja.f_2;

import ka.y_2;

import l5.w6_2;

import s9.m_2;

import app.collections.i_2;

import tool.wifi.easy.entity.WifiInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import w9.h_2;

import wifi.ui.binding.WifiDetailState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@DebugMetadata(c = "tool.wifi.easy.data.WifiDataCenter$updateWifiList$2", f = "WifiDataCenter.kt", l = {}, m = "invokeSuspend")
public final class UpdateWifiListCoroutine extends h_2 implements p_2 {

    public final List<ScanResult> scanResults;
    public final WifiInfo connectedWifi;

    // Runs a fresh copy of this coroutine for the given completion.
    @Override
    public Object d(Object scope, Object completion) {
        return ((UpdateWifiListCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w0.a_2.d(result);
        List<ScanResult> scanResults = this.scanResults;

        // Drop duplicate scan results, keeping the first occurrence
        ArrayList<ScanResult> distinctResults = new ArrayList<>();
        // contains uses equals and scans the list, so this is O(n²) for n results.
        for (ScanResult scanResult : scanResults) {
            if (!distinctResults.contains(scanResult)) {
                distinctResults.add(scanResult);
            }
        }

        // Pipeline: drop blank and connected SSIDs, sort strongest first, map to list items,
        // collect.
        i_2 sequence = new i_2(distinctResults);
        ConnectedWifiFilter predicate = new ConnectedWifiFilter(this.connectedWifi);
        ia.b_2 filtered = new ia.b_2(sequence, true, predicate);
        Comparator comparator = new SignalLevelComparator();
        ia.i_2 sorted = new ia.i_2(filtered, comparator);
        List items = j_2.c(new ia.k_2(sorted, ScanResultMapper.instance));
        WifiLiveData.scanResultsLiveData.l(items);
        return m_2.a;
    }

    public UpdateWifiListCoroutine(List<ScanResult> scanResults, WifiInfo connectedWifi, Continuation<? super UpdateWifiListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.scanResults = scanResults;
        this.connectedWifi = connectedWifi;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new UpdateWifiListCoroutine(this.scanResults, this.connectedWifi, (Continuation) completion));
    }

    /**
     * Orders scan results by signal level, strongest first.
     */
    public static final class SignalLevelComparator<T> implements Comparator<T> {

        @Override
        public final int compare(T first, T second) {
            // Arguments are swapped for descending order, so -40 dBm is listed before -70 dBm.
            return y_2.a(((ScanResult) second).level, ((ScanResult) first).level);
        }
    }

    /**
     * Keeps scan results with a non-blank SSID other than the connected network's.
     */
    public static final class ConnectedWifiFilter extends k_2 implements l_2 {

        public final WifiInfo connectedWifi;

        @Override
        public Object g(Object item) {
            ScanResult scanResult = (ScanResult) item;
            w6_2.f(scanResult, "it");
            String ssid = scanResult.SSID;
            w6_2.e(ssid, "it.SSID");
            boolean keep = true;
            // Blank SSIDs are dropped.
            if (!f_2.m(ssid)) {
                WifiInfo connected = this.connectedWifi;
                // Matched by name only, so every access point sharing the connected SSID is
                // dropped, not just the connected BSSID.
                if (connected != null && w6_2.a(scanResult.SSID, connected.getWifiName())) {
                    keep = false;
                }
            } else {
                keep = false;
            }
            return keep;
        }

        public ConnectedWifiFilter(WifiInfo connectedWifi) {
            super(1);
            this.connectedWifi = connectedWifi;
        }
    }

    /**
     * Turns a scan result into a list item.
     */
    public static final class ScanResultMapper extends k_2 implements l_2 {

        public static final UpdateWifiListCoroutine.ScanResultMapper instance = new UpdateWifiListCoroutine.ScanResultMapper();

        @Override
        public Object g(Object item) {
            ScanResult scanResult = (ScanResult) item;
            w6_2.f(scanResult, "it");
            int signalStrength = scanResult.level;
            String ssid;
            // A null SSID becomes an empty name.
            if (scanResult.SSID != null) {
                ssid = scanResult.SSID;
            } else {
                ssid = "";
            }

            w6_2.f(scanResult, "<this>");
            boolean isEncrypt = false;
            // Counted as encrypted when capabilities match WEP, WPA or SAE; anything else counts
            // as open.
            if (ja.h_2.q(scanResult.capabilities, "WEP", true) || ja.h_2.q(scanResult.capabilities, "WPA", true) || ja.h_2.q(scanResult.capabilities, "SAE", true)) {
                isEncrypt = true;
            }

            String bssid = scanResult.BSSID;
            // The BSSID is passed twice, matching the connected-network entry.
            WifiInfo wifiInfo = new WifiInfo(signalStrength, ssid, bssid, isEncrypt, "", scanResult.BSSID, "", scanResult.capabilities);
            return new WifiDetailState(wifiInfo);
        }

        public ScanResultMapper() {
            super(1);
        }
    }
}
