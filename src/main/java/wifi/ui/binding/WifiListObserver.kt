/*
 * Sends each new scan-result list to the bound item's RecyclerView and records on the parent
 * whether the list has any entries.
 */
package wifi.ui.binding

import androidx.lifecycle.Observer
import app.ui.ItemViewHolder
import app.ui.ListModel
import app.binding.ExpandableListBinding as ItemWifiAvailableBinding
import util.RecyclerViewUtils

class WifiListObserver(private val parent: WifiAvailableBinder, private val holder: ItemViewHolder) :
    Observer<List<WifiDetailState>> {
    override fun onChanged(list: List<WifiDetailState>) {
        parent.hasItems = list.isNotEmpty()
        // hasItems is a plain field with no change notification of its own, so this call is what
        // makes bound views see the new value.
        parent.notifyChange()
        RecyclerViewUtils.submitItems((holder.binding as ItemWifiAvailableBinding).rv, ListModel.ListItems(list))
    }
}
