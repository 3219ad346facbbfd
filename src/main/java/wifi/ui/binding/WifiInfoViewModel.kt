package wifi.ui.binding

import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.AdBinder
import app.ui.ItemViewHolder
import app.wifi.WifiLiveData
import tool.wifi.easy.entity.WifiInfo

/** Home's header: the connected network (null when none), kept from WifiLiveData while the owner lives. */
class WifiInfoViewModel(val owner: LifecycleOwner) : BaseObservable(), AdBinder {
    @JvmField
    var wifiInfo: WifiInfo? = null

    // One observer for every bind, so a rebound header adds none.
    private val observer = Observer<WifiInfo?> {
        wifiInfo = it
        notifyChange()
    }

    override fun bind(holder: ItemViewHolder) {
        WifiLiveData.connectedWifiLiveData.observe(owner, observer)
    }
}
