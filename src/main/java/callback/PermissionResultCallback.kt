package callback

import androidx.activity.result.ActivityResultCallback
import extensions.ContextUtils
import tool.wifi.easy.ui.home.HomeActivity

/** The answer to Home's Wi-Fi permission request: once all are granted, scan at once. */
class PermissionResultCallback(private val activity: HomeActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.values.all { it }) {
            ContextUtils.wifiManager(activity)?.startScan()
        }
    }
}
