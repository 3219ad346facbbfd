package wifi.ui.binding

import androidx.lifecycle.Observer
import tool.wifi.easy.entity.WifiInfo

/** Puts the connected network (null when none) into the connected card's binder. */
class ConnectedWifiObserver(private val binder: ConnectedWifiBinder) : Observer<WifiInfo?> {
    override fun onChanged(value: WifiInfo?) {
        binder.connectedWifi = value
        binder.notifyChange()
    }
}
