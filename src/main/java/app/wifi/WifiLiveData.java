package app.wifi;

import androidx.lifecycle.t_2;

import java.util.List;

import tool.wifi.easy.entity.WifiInfo;

import wifi.ui.binding.WifiDetailState;

public final class WifiLiveData {

    /**
     * Always null.
     */
    public static final WifiLiveData placeholder = null;

    /**
     * Holds null while no network is fully connected.
     */
    public static final t_2<WifiInfo> connectedWifiLiveData = new t_2<WifiInfo>();

    public static final t_2<List<WifiDetailState>> scanResultsLiveData = new t_2<List<WifiDetailState>>();
}
