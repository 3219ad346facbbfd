package popup

import androidx.lifecycle.Observer
import tool.wifi.easy.ui.wifi.WifiInputPopup
import wifi.connect.WifiConnector
import wifiinput.WifiInputViewModel

/** Acts on the popup's button event: connect with the typed password, then close; cancel closes. */
class PopupStateObserver(private val popup: WifiInputPopup) : Observer<Int> {
    override fun onChanged(value: Int) {
        val model = popup.viewModel
        if (value == WifiInputViewModel.CONNECT) {
            WifiConnector(popup.context).connect(model.wifiInfo.copy(password = model.password.value ?: ""))
        }
        popup.dismiss()
    }
}
