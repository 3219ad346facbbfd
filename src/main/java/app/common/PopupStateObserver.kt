package app.common

import android.content.Intent
import androidx.lifecycle.Observer
import tool.wifi.easy.ui.home.HomeActivity
import tool.wifi.easy.ui.splash.SplashActivity

/** When the splash is done it hands over to Home. */
class PopupStateObserver(private val activity: SplashActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }
}
