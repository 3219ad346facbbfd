package wifi.ui.binding

import tool.wifi.easy.core.SpeedResult
import tool.wifi.easy.entity.WifiInfo

/** The security result's Wi-Fi row: the measured speed and the network. */
class WifiResultItem(speed: SpeedResult, wifi: WifiInfo) {
    @JvmField
    val speedResult = speed

    @JvmField
    val wifiInfo = wifi
}
