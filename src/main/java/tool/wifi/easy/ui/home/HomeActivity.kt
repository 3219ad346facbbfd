/*
 * Builds the home screen as one list of four binders, requests location and Wi-Fi permissions when
 * missing, and keeps Wi-Fi scans running while the screen is visible. onCreate registers the
 * permission launcher, maps binder class names to item layouts and submits the list. onStart may
 * launch the permission request, onResume starts the scan loop and onStop cancels it. scanJob is
 * the single handle on that loop, shared by startScanWifi and onStop. onDestroy detaches this
 * activity from the shared WifiLiveData streams.
 */
package tool.wifi.easy.ui.home

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.binding.RecyclerViewBinding
import app.ui.BaseBindingActivity
import app.ui.ItemAdapter
import app.ui.AdBinder as ItemBinder
import app.ui.ListModel
import app.wifi.WifiLiveData
import wifi.ui.binding.ConnectedWifiBinder
import wifi.ui.binding.HomeNativeAdBinder as NativeAdBinder
import wifi.ui.binding.WifiAvailableBinder
import wifi.ui.binding.WifiInfoViewModel
import callback.PermissionResultCallback
import com.secure.wifianalyzer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import observer.PopupStateObserver
import permissions.PermissionChecker
import util.RecyclerViewUtils
import extensions.ContextUtils

class HomeActivity : BaseBindingActivity<RecyclerViewBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_home
    private var scanJob: Job? = null

    private val wifiStateLiveData = MutableLiveData<Boolean>()
    private lateinit var wifiPermissionLauncher: ActivityResultLauncher<Array<String>>
    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the activity result API throws if
        // registration happens after the activity has started.
        wifiPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                PermissionResultCallback(this),
            )

        // As a LiveData observer tied to this activity, PopupStateObserver only receives values
        // while the activity is at least started.
        wifiStateLiveData.observe(this, PopupStateObserver(this))

        myBinding.rv.apply {
            RecyclerViewUtils.initLayout(this)
            RecyclerViewUtils.addDivider(this, R.drawable.divider_vertical_20, isShowFirstLine = true)

            (adapter as? ItemAdapter)?.viewTypeMap?.put(
                WifiInfoViewModel::class.java.name,
                R.layout.item_home_header,
            )
            (adapter as? ItemAdapter)?.viewTypeMap?.put(
                ConnectedWifiBinder::class.java.name,
                R.layout.item_wifi_connected,
            )
            (adapter as? ItemAdapter)?.viewTypeMap?.put(
                WifiAvailableBinder::class.java.name,
                R.layout.item_wifi_available,
            )
            (adapter as? ItemAdapter)?.viewTypeMap?.put(
                NativeAdBinder::class.java.name,
                R.layout.item_native_ad_home,
            )

            // The submitted order is the screen order: header, native ad, connected network, then
            // available networks. The layout mappings above are only added when the adapter is an
            // ItemAdapter; otherwise those puts are skipped without error.
            RecyclerViewUtils.submitList(
                this,
                binderList =
                    ListModel.ListItems(
                        listOf<ItemBinder>(
                            WifiInfoViewModel(this@HomeActivity),
                            NativeAdBinder(this@HomeActivity, "ewa34"),
                            ConnectedWifiBinder(this@HomeActivity),
                            WifiAvailableBinder(this@HomeActivity),
                        ),
                    ),
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any observers this activity holds on the shared scan and connection streams.
        WifiLiveData.scanResultsLiveData.removeObservers(this@HomeActivity)
        WifiLiveData.connectedWifiLiveData.removeObservers(this@HomeActivity)
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every start, so returning to the screen after a denial asks again.
        if (PermissionChecker.hasRequiredPermissions(this) == false) {
            wifiPermissionLauncher.launch(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.CHANGE_WIFI_STATE",
                    "android.permission.ACCESS_WIFI_STATE",
                ),
                null,
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Scans therefore run only between resume and stop.
        scanJob?.cancel(null)
        scanJob = null
    }

    private fun startScanWifi() {
        // Cancelling any earlier loop first means repeated onResume calls never leave two loops
        // running.
        scanJob?.cancel(null)
        scanJob = null

        // With no WifiManager or missing permissions, no scan is made and scanJob stays null.
        val wifiManager = ContextUtils.wifiManager(this) ?: return
        if (PermissionChecker.hasRequiredPermissions(this) == false) {
            return
        }

        wifiManager.startScan()
        // Keep triggering a new scan every 5 seconds until the job is cancelled
        scanJob = lifecycleScope.launch(Dispatchers.Main) {
            // delay is where cancellation takes effect. Scans start at resume and then repeat at 5
            // s, 10 s and so on.
            while (true) {
                delay(5000)
                wifiManager.startScan()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startScanWifi()
    }
}
