package utils

import android.content.Context
import android.net.wifi.WifiManager
import extensions.ContextUtils

/** The Wi-Fi manager, or null when the device has none. */
val Context.wifiService: WifiManager?
    get() = ContextUtils.wifiManager(this)
