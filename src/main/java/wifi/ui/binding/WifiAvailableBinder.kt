/*
 * Binds the available-networks item: each bind sets up its nested RecyclerView, maps
 * WifiDetailState rows to item_wifi and feeds scan results in through a fresh WifiListObserver.
 */
package wifi.ui.binding

import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import app.ui.AdBinder
import app.ui.ItemAdapter
import app.ui.ItemViewHolder
import app.wifi.WifiLiveData
import com.secure.wifianalyzer.R
import app.binding.ExpandableListBinding as ItemWifiAvailableBinding
import util.RecyclerViewUtils

class WifiAvailableBinder(val owner: LifecycleOwner) : BaseObservable(), AdBinder {
    /**
     * WifiListObserver sets this flag and then calls notifyChange, so bound views can react when
     * the list is empty.
     */
    @JvmField var hasItems = false
    override fun bind(holder: ItemViewHolder) {
        // If the adapter is not an ItemAdapter, the view-type mapping is skipped without error.
        val recyclerView = (holder.binding as ItemWifiAvailableBinding).rv
        RecyclerViewUtils.initLayout(recyclerView)
        (recyclerView.adapter as? ItemAdapter)?.viewTypeMap?.put(
            WifiDetailState::class.java.name,
            R.layout.item_wifi
        )
        with(WifiLiveData.scanResultsLiveData) {
            // Drop observers left from an earlier bind before observing again
            removeObservers(owner)
            observe(owner, WifiListObserver(this@WifiAvailableBinder, holder))
        }
    }
}
