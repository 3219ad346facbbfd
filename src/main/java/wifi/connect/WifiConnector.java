/*
 * Connects the device to a chosen Wi-Fi network by one of two paths, after the permission and
 * Wi-Fi-enabled checks. The legacy path removes a matching saved profile, then builds a
 * WifiConfiguration from the network's capabilities, adds it and enables it. The other path
 * registers a network suggestion in place of the one kept in the static lastSuggestion. Both paths
 * end the same way: a toast, then the Job held in ConnectJobHolder is cancelled and a new
 * ConnectMonitorCoroutine is launched on a fresh main scope.
 */
package wifi.connect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.ui.DialogExtensionsKt;

import extensions.ContextUtils;

import permissions.LegacyApiCheck;
import permissions.PermissionChecker;

import tool.wifi.easy.entity.WifiInfo;

public final class WifiConnector {
    /**
     * Static, so it outlives any single connector; it holds the last suggestion that was added
     * successfully.
     */
    public static WifiNetworkSuggestion lastSuggestion;
    public final Context context;

    @SuppressLint({"NewApi"})
    public final void connect(WifiInfo wifiInfo) {
        // Without the permissions it only asks for them and returns, so connect must be called
        // again once they are granted.
        if (!PermissionChecker.hasRequiredPermissions(this.context)) {
            PermissionChecker.requestRequiredPermissions(this.context);
            return;
        }
        WifiManager manager = ContextUtils.wifiManager(this.context);
        // A null manager is handled like Wi-Fi being off: the user is offered the Wi-Fi settings
        // screen and no connection is attempted.
        if (manager == null || !manager.isWifiEnabled()) {
            final class OpenWifiSettings extends Lambda<Object> implements Function0<Object> {
                @Override
                public Object invoke() {
                    Context context = WifiConnector.this.context;
                    try {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                    } catch (Throwable th) {
                        // Any failure to start the settings screen is caught and its result
                        // dropped, so the dialog action returns normally.
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }

                public OpenWifiSettings() {
                    super(0);
                }
            }
            DialogExtensionsKt.showDialog(this.context, "Please manually enable wifi firstly!", "Open now", new OpenWifiSettings(), null, 8);
            return;
        }
        if (LegacyApiCheck.isAvailable()) {
            WifiManager wifiManager = ContextUtils.wifiManager(this.context);
            if (wifiManager != null) {
                int networkId;
                // Saved networks are scanned only with fine location permission. Without it,
                // networkId starts at -1 and no saved profile is removed.
                if (LegacyApiCheck.isAvailable() && PermissionChecker.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                    // Drop a saved profile of the same network before adding it again.
                    Iterable<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                    Iterator<WifiConfiguration> it = configuredNetworks.iterator();
                    WifiConfiguration existing = null;
                    while (it.hasNext()) {
                        WifiConfiguration configured = it.next();
                        // Saved SSIDs carry surrounding double quotes, so these are stripped
                        // before comparing with the plain name. A BSSID match alone is also
                        // enough, and the first match wins.
                        if (Intrinsics.areEqual(configured.BSSID, wifiInfo.getBssid())
                                || Intrinsics.areEqual(StringsKt.replace(configured.SSID, "\"", "", false), wifiInfo.getWifiName())) {
                            existing = configured;
                            break;
                        }
                    }
                    if (existing != null) {
                        networkId = existing.networkId;
                    } else {
                        networkId = -1;
                    }
                    if (networkId != -1) {
                        wifiManager.removeNetwork(networkId);
                    }
                } else {
                    networkId = -1;
                }
                WifiConfiguration wifiConfiguration = new WifiConfiguration();
                wifiConfiguration.allowedAuthAlgorithms.clear();
                wifiConfiguration.allowedGroupCiphers.clear();
                wifiConfiguration.allowedKeyManagement.clear();
                wifiConfiguration.allowedPairwiseCiphers.clear();
                wifiConfiguration.allowedProtocols.clear();
                // The SSID is wrapped in double quotes, the form WifiConfiguration uses for a
                // plain-text name.
                wifiConfiguration.SSID = "\"" + wifiInfo.getWifiName() + "\"";
                wifiConfiguration.BSSID = wifiInfo.getBssid();
                security:
                {
                    // Checks ignore case and run in the order WEP, WPA, SAE, then open. A
                    // capabilities string that contains both WPA and SAE takes the WPA branch.
                    if (StringsKt.contains(wifiInfo.getCapabilities(), "WEP", true)) {
                        wifiConfiguration.hiddenSSID = true;
                        // The quoted WEP key goes into slot 0, and wepTxKeyIndex 0 selects that
                        // slot.
                        wifiConfiguration.wepKeys[0] = new StringBuilder().append('"').append(wifiInfo.getPassword()).append('"').toString();
                        wifiConfiguration.allowedAuthAlgorithms.set(1);
                        wifiConfiguration.allowedKeyManagement.set(0);
                        wifiConfiguration.wepTxKeyIndex = 0;
                    } else {
                        if (StringsKt.contains(wifiInfo.getCapabilities(), "WPA", true)) {
                            wifiConfiguration.preSharedKey = new StringBuilder().append('"').append(wifiInfo.getPassword()).append('"').toString();
                            wifiConfiguration.hiddenSSID = true;
                            wifiConfiguration.allowedAuthAlgorithms.set(0);
                        } else {
                            if (!StringsKt.contains(wifiInfo.getCapabilities(), "SAE", true)) {
                                // Open network.
                                wifiConfiguration.allowedKeyManagement.set(0);
                                // Leaving the labelled block skips the group, pairwise and key
                                // settings that the WPA and SAE branches share.
                                break security;
                            }
                            wifiConfiguration.preSharedKey = new StringBuilder().append('"').append(wifiInfo.getPassword()).append('"').toString();
                            wifiConfiguration.hiddenSSID = true;
                            // The SAE auth bit depends on the platform level: 3 from API 30
                            // onward, 0 below it.
                            if (Build.VERSION.SDK_INT >= 30) {
                                wifiConfiguration.allowedAuthAlgorithms.set(3);
                            } else {
                                wifiConfiguration.allowedAuthAlgorithms.set(0);
                            }
                        }
                        // These cipher and key settings apply to both WPA and SAE, never to WEP or
                        // open networks.
                        wifiConfiguration.allowedGroupCiphers.set(2);
                        wifiConfiguration.allowedKeyManagement.set(1);
                        wifiConfiguration.allowedPairwiseCiphers.set(1);
                        wifiConfiguration.allowedGroupCiphers.set(3);
                        wifiConfiguration.allowedPairwiseCiphers.set(2);
                        wifiConfiguration.status = 2;
                    }
                }
                // addNetwork returns -1 on failure. Only a real id replaces networkId and triggers
                // saveConfiguration.
                int addNetwork = wifiManager.addNetwork(wifiConfiguration);
                if (addNetwork != -1) {
                    wifiManager.saveConfiguration();
                    networkId = addNetwork;
                }
                // Passing true asks enableNetwork to disable other networks. reconnect runs only
                // when enabling succeeds, and nothing is enabled while networkId is still -1.
                if (networkId != -1 && wifiManager.enableNetwork(networkId, true)) {
                    wifiManager.reconnect();
                }
                // The toast appears whether or not the network was enabled.
                ContextUtils.showToast(this.context, "Connecting...");
                Job previousJob = ConnectJobHolder.connectJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // The previous job is cancelled and dropped before the new monitor is stored, so
                // the holder keeps only the latest attempt.
                ConnectJobHolder.connectJob = null;
                ConnectJobHolder.connectJob = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectMonitorCoroutine(this.context, wifiInfo, null));
            }
        } else {
            WifiManager wifiManager2 = ContextUtils.wifiManager(this.context);
            if (wifiManager2 != null) {
                // The suggestion is always built from the name with a WPA2 passphrase, whatever
                // the capabilities or BSSID say.
                ArrayList b2 = CollectionsKt.arrayListOf(new WifiNetworkSuggestion[]{new WifiNetworkSuggestion.Builder()
                        .setSsid(wifiInfo.getWifiName()).setWpa2Passphrase(wifiInfo.getPassword())
                        .setIsAppInteractionRequired(true).build()});
                WifiNetworkSuggestion wifiNetworkSuggestion = lastSuggestion;
                if (wifiNetworkSuggestion != null) {
                    // Removing the earlier suggestion first keeps a single suggestion from this
                    // code registered.
                    wifiManager2.removeNetworkSuggestions(CollectionsKt.listOf(wifiNetworkSuggestion));
                }
                int addNetworkSuggestions = wifiManager2.addNetworkSuggestions(b2);
                // A status of 3 gets exactly one retry with the same list, and lastSuggestion
                // changes only when the final status is 0.
                if (addNetworkSuggestions == 3) {
                    addNetworkSuggestions = wifiManager2.addNetworkSuggestions(b2);
                }
                if (addNetworkSuggestions == 0) {
                    lastSuggestion = (WifiNetworkSuggestion) b2.get(0);
                }
                ContextUtils.showToast(this.context, "Connecting...");
                Job previousJob = ConnectJobHolder.connectJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                ConnectJobHolder.connectJob = null;
                // Same replacement of the monitor job as on the legacy path.
                ConnectJobHolder.connectJob = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectMonitorCoroutine(this.context, wifiInfo, null));
            }
        }
    }

    /**
     * The context serves the permission checks, the WifiManager lookup, the dialog, the toasts and
     * the monitor coroutine.
     */
    public WifiConnector(Context context) {
        this.context = context;
    }
}
