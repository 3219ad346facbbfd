/*
 * Shows the result page of a security check as a vertical list. After the base activity's setup,
 * onCreate registers a layout for each of three item types. It then reads the device's Wi-Fi IP
 * address off the main thread and fills the list with a speed summary, a native ad and a card for
 * the connected network that carries that address.
 */
package tool.wifi.easy.ui.test.security

import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import ui.speedtest.ResultActivity
import com.secure.wifianalyzer.R
import app.binding.ListBinding
import wifi.ui.binding.LevelSpeedModel
import wifi.ui.binding.HomeNativeAdBinder as NativeAdBinder
import wifi.ui.binding.WifiResultItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.RecyclerViewUtils
import tool.wifi.easy.entity.WifiInfo
import app.ui.ItemAdapter
import app.ui.ListModel
import app.wifi.WifiLiveData

class SecurityResultActivity : ResultActivity() {
    override fun getPageTitle() = "Security"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base activity's binding must be a ListBinding, or this cast throws a
        // ClassCastException.
        val binding = myBinding as ListBinding
        RecyclerViewUtils.setLinearLayoutManager(binding.rv)
        RecyclerViewUtils.addDivider(binding.rv, R.drawable.divider_vertical_20, true)
        (binding.rv.adapter as? ItemAdapter)?.viewTypeMap?.let { map ->
            map[LevelSpeedModel::class.java.name] = R.layout.item_security_speed
            map[WifiResultItem::class.java.name] = R.layout.item_security_wifi
            map[NativeAdBinder::class.java.name] = R.layout.item_native_ad_home
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // The connection is read on Default, then setItems resumes on Main.
            val security = withContext(Dispatchers.Default) {
                fetchSecurityTitle()
            }
            RecyclerViewUtils.setItems(
                (myBinding as ListBinding).rv,
                ListModel.ListItems(
                    listOf(
                        LevelSpeedModel(speedResult),
                        NativeAdBinder(this@SecurityResultActivity, "ewa36"),
                        WifiResultItem(
                            speed = speedResult,
                            // Current network, or an empty one, with the freshly resolved security value
                            wifi = (WifiLiveData.connectedWifiLiveData.value ?: WifiInfo()).copy(ip = security),
                        ),
                    )
                )
            )
        }
    }

    // The connected network is published without its IP, so it is read from the Wi-Fi connection.
    private fun fetchSecurityTitle(): String {
        val wifiManager = ContextCompat.getSystemService(applicationContext, WifiManager::class.java)
        return Formatter.formatIpAddress(wifiManager?.connectionInfo?.ipAddress ?: 0)
    }
}
