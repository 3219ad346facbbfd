package wifi.ui.binding

import android.content.Intent
import android.provider.Settings
import android.view.View

/** A long press on the connected card opens the system Wi-Fi settings. */
class WifiLongClickListener(private val binder: ConnectedWifiBinder) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (binder.connectedWifi == null) return false
        v.context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        return true
    }
}
