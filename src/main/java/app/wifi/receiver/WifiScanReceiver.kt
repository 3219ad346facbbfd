/*
 * Turns Wi-Fi scan and connectivity broadcasts into updates of WifiLiveData. Each handled action
 * launches a coroutine on the main thread that reads the current state from WifiManager and then
 * hands it to WifiLiveData on Dispatchers.Default. EasyWifiApp registers the receiver with a
 * filter for these two actions, and any other action is only logged.
 */
package app.wifi.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.util.Log
import app.wifi.WifiLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import utils.wifiService
import tool.wifi.easy.EasyWifiApp

@SuppressLint("MissingPermission")
class WifiScanReceiver(private val app: EasyWifiApp) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("EasyWifiApp", "Received action: ${intent.action}")
        when (intent.action) {
            WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                // The extra defaults to false when it is absent; the flag is only logged, and the
                // list is updated either way.
                val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                Log.d("EasyWifiApp", "Wifi scan result: $success")
                MainScope().launch {
                    val scanResults =
                        context.wifiService?.scanResults ?: emptyList<ScanResult>()
                    val connectedWifiLiveData = WifiLiveData.connectedWifiLiveData.value
                    // Only the update runs inside Dispatchers.Default; the reads above run in the launched
                    // coroutine.
                    withContext(Dispatchers.Default) {
                        WifiLiveData.updateWifiList(scanResults, connectedWifiLiveData)
                    }
                }
            }

            ConnectivityManager.CONNECTIVITY_ACTION -> {
                MainScope().launch {
                    // connectionInfo is read through the application, and a null value is passed
                    // on unchanged.
                    val info = app.wifiService?.connectionInfo
                    withContext(Dispatchers.Default) {
                        WifiLiveData.updateConnectedWifi(info)
                    }
                }

            }
        }
    }

}
