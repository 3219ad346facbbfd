package observer

import androidx.lifecycle.Observer
import tool.wifi.easy.ui.home.HomeActivity

/** Home's Wi-Fi state observer. Nothing in the app posts that state, so it has nothing to do. */
class PopupStateObserver(private val activity: HomeActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {}
}
