package wifiinput

import androidx.lifecycle.MutableLiveData
import tool.wifi.easy.entity.WifiInfo

/**
 * The password popup's model: the network, the password typed into the popup, and the button
 * event the popup observes (popup.PopupStateObserver).
 */
class WifiInputViewModel(@JvmField val wifiInfo: WifiInfo) {
    @JvmField
    val password = MutableLiveData("")

    @JvmField
    val event = MutableLiveData<Int>()

    fun connect() {
        event.value = CONNECT
    }

    fun cancel() {
        event.value = CANCEL
    }

    companion object {
        const val CANCEL = 0
        const val CONNECT = 1
    }
}
