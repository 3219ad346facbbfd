/*
 * Reacts to the whole process moving between foreground and background. onStop starts a
 * three-second timer that finishes splash and ad screens and sets returnToSplash, and onStart
 * cancels a timer that is still pending. When the flag was set, onStart opens SplashActivity. The
 * job and the flag live on EasyWifiApp so both callbacks see them.
 */
package tool.wifi.easy

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.AdStats
import app.collections.CollectionUtils
import tool.wifi.easy.ui.splash.SplashActivity

class AppStateObserver(private val app: EasyWifiApp) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        app.appStateJob?.cancel()
        app.appStateJob = null
        
        val returnToSplash = app.returnToSplash
        // Clearing the flag as it is read allows only one splash launch per long stay in the
        // background.
        app.returnToSplash = false
        
        if (returnToSplash) {
            val openActivity = CollectionUtils
                .toList(EasyWifiApp.startedActivities)
                .firstOrNull()
            
            openActivity?.apply {
                startActivity(Intent(openActivity, SplashActivity::class.java))
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        AdStats.canShow.set(true)

        // After 3 s in the background, close the splash and ad screens
        app.appStateJob = GlobalScope
            .launch(Dispatchers.Main.immediate) {
                delay(3000)

                app.returnToSplash = true
                CollectionUtils
                    .toList(EasyWifiApp.startedActivities)
                    .filter { activity -> activity is SplashActivity || activity is AdActivity }
                    .forEach { activity -> activity.finish() }

            }
    }
}
