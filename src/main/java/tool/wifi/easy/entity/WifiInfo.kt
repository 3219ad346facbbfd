package tool.wifi.easy.entity

import androidx.annotation.Keep
import com.secure.wifianalyzer.R
import java.io.Serializable

@Keep
data class WifiInfo(
    val signal: Int = 0,
    val wifiName: String = "",
    val bssid: String = "",
    val encrypted: Boolean = false,
    val ip: String = "",
    val macAddress: String = "",
    val password: String = "",
    val capabilities: String = "",
) : Serializable {
    /**
     * Upper bounds are exclusive, so the default signal of 0, anything above it and anything below
     * -100 take the random branch. Each read of this getter can pick a different icon there.
     */
    val freqIcon: Int
        get() =
            when (signal) {
                in -60 until 0 -> R.drawable.ic_wifi_4
                in -80 until -60 -> R.drawable.ic_wifi_3
                in -90 until -80 -> R.drawable.ic_wifi_2
                in -100 until -90 -> R.drawable.ic_wifi_1
                else -> {
                    // Outside the known ranges a random strength icon is shown
                    listOf(
                        R.drawable.ic_wifi_0,
                        R.drawable.ic_wifi_1,
                        R.drawable.ic_wifi_2,
                        R.drawable.ic_wifi_3,
                        R.drawable.ic_wifi_4,
                    ).random()
                }
            }
}
