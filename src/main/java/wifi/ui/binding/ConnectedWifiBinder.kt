/*
 * Binds the connected-network card: each bind observes WifiLiveData.connectedWifiLiveData for
 * owner through the one observer instance and sets a long-click listener on the card root.
 */
package wifi.ui.binding

import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import app.ui.AdBinder
import app.ui.ItemViewHolder
import app.wifi.WifiLiveData
import wifi.ui.binding.ConnectedWifiObserver as PopupStateObserver
import app.binding.WifiItemCardBinding as ItemWifiConnectedBinding
import tool.wifi.easy.entity.WifiInfo

class ConnectedWifiBinder(val owner: LifecycleOwner) : BaseObservable(), AdBinder {
    @JvmField var connectedWifi: WifiInfo? = null
    private val observer = PopupStateObserver(this)
    override fun bind(holder: ItemViewHolder) {
        // The same observer with the same owner is reused, so under LiveData's rules rebinding
        // adds no duplicate observer.
        WifiLiveData.connectedWifiLiveData.observe(owner, observer)
        (holder.binding as ItemWifiConnectedBinding).rootLayout.setOnLongClickListener(WifiLongClickListener(this))
    }
}
