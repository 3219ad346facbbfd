/*
 * Holds the LiveData streams for the connected network and for the scan list, and offers static
 * entry points that run the matching coroutine synchronously.
 */
package app.wifi;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;

import tool.wifi.easy.entity.WifiInfo;

import wifi.ui.binding.WifiDetailState;

public final class WifiLiveData {

    public static final WifiLiveData placeholder = null;

    public static final MutableLiveData<WifiInfo> connectedWifiLiveData = new MutableLiveData<WifiInfo>();

    public static final MutableLiveData<List<WifiDetailState>> scanResultsLiveData = new MutableLiveData<List<WifiDetailState>>();

    /**
     * Publishes the scan results as list rows; connected may be null.
     */
    public static void updateWifiList(List<android.net.wifi.ScanResult> scanResults, WifiInfo connected) {
        // invokeSuspend is called directly with a null completion, so the list is built on the
        // caller's thread and only the final post crosses to the main thread.
        new UpdateWifiListCoroutine(scanResults, connected, null).invokeSuspend(Unit.INSTANCE);
    }

    public static void updateConnectedWifi(android.net.wifi.WifiInfo info) {
        new UpdateConnectedWifiCoroutine(info, null).invokeSuspend(Unit.INSTANCE);
    }
}
