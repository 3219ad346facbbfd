/*
 * Application entry point that wires up the process at startup. It registers the Wi-Fi receiver,
 * starts the ads setup, calls loadMenu for six ids, starts Firebase and a remote config fetch, and
 * installs the activity and process lifecycle observers. It also holds the state that
 * AppStateObserver shares across transitions: the pending job, the return flag and the started
 * activities.
 */
package tool.wifi.easy

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.RemoteException
import androidx.lifecycle.ProcessLifecycleOwner
import app.wifi.receiver.AppActivityLifecycleCallbacks
import app.wifi.receiver.RemoteConfigCompleteListener
import app.wifi.receiver.WifiScanReceiver
import com.google.android.gms.ads.internal.client.c_2
import com.tencent.mmkv.MMKV
import j8.a_2
import java.util.Objects
import k4.g2_2
import k4.i2_2
import k4.n_2
import kotlinx.coroutines.Job
import l5.bp
import l5.co
import l5.d40
import l5.pw
import l5.x30
import ads.AdLoader
import y3.j_2
import y3.k_2

class EasyWifiApp : Application() {

    @JvmField
    var appStateJob: Job? = null

    @JvmField
    var returnToSplash = false

    companion object {
        @JvmField
        val startedActivities: MutableList<Activity> = ArrayList()
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.g(this)
        registerReceiver(WifiScanReceiver(this), IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
        // Mobile ads SDK initialization, started only once
        val adsManager = c_2.a()
        // Under one lock, this yields false if adsManager.c or adsManager.d is already true and
        // otherwise sets c to true, so a concurrent second call skips the block below.
        val startInit = synchronized(adsManager.a) {
            if (adsManager.c || adsManager.d) {
                false
            } else {
                adsManager.c = true
                true
            }
        }
        if (startInit) {
            synchronized(adsManager.e) {
                try {
                    adsManager.d(this)
                    adsManager.f.S3(i2_2(adsManager))
                    adsManager.f.Q3(pw())
                    Objects.requireNonNull(adsManager.g)
                    Objects.requireNonNull(adsManager.g)
                } catch (e: RemoteException) {
                    d40.h("MobileAdsSettingManager initialization failed", e)
                }
                co.c(this)
                // Both background paths also require n_2.d.c.a(co.Y7) to be true, and otherwise
                // the setup runs synchronously on the main thread inside onCreate.
                if (bp.a.j() as Boolean && n_2.d.c.a(co.Y7) as Boolean) {
                    d40.b("Initializing on bg thread")
                    x30.a.execute(g2_2(adsManager, this, null, 0))
                } else if (bp.b.j() as Boolean && n_2.d.c.a(co.Y7) as Boolean) {
                    x30.b.execute(g2_2(adsManager, this, null, 1))
                } else {
                    d40.b("Initializing on calling thread")
                    adsManager.c(this)
                }
            }
        }
        val list = listOf("ewa33", "ewa34", "ewa37", "ewa38", "ewa36", "ewa35")
        for (device in list) {
            AdLoader.getInstance(device)
                .loadMenu(this)
        }
        // Initialize Firebase, then fetch and activate the remote config
        val firebase = a_2.a
        com.google.firebase.FirebaseApp.initializeApp(this)
        val remoteConfig = w0.a_2.c(firebase)
        val fetchHandler = remoteConfig.f
        // The stored interval, or the library default, is read before the chain is built and then
        // passed with fetchHandler into j_2.
        val minimumFetchInterval = fetchHandler.g.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.a_2.i,
        )
        fetchHandler.e.b()
            .h(fetchHandler.c, j_2(fetchHandler, minimumFetchInterval))
            .p(k_2.q)
            .o(remoteConfig.b, l8.a_2(remoteConfig, 0))
            .e(RemoteConfigCompleteListener)
        registerActivityLifecycleCallbacks(
            AppActivityLifecycleCallbacks()
        )
        // Process onStart and onStop fire only when the app as a whole enters or leaves the
        // foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppStateObserver(this))
    }
}
