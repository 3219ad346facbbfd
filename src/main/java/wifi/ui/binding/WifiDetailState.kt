package wifi.ui.binding

import tool.wifi.easy.entity.WifiInfo

/** One row of the scanned-networks list. */
class WifiDetailState(@JvmField val wifiInfo: WifiInfo)
