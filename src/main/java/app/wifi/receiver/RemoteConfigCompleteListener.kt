package app.wifi.receiver

import app.wifi.DailyCounters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** When the remote config's fetch-and-activate succeeds, keeps its ad menu (key "adMenuJson") in MMKV for AdLoader. */
object RemoteConfigCompleteListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) return
        val adMenuJson = FirebaseRemoteConfig.getInstance().getString("adMenuJson")
        if (adMenuJson.isNotBlank()) {
            DailyCounters.instance.adMenuJson = adMenuJson
        }
    }
}
