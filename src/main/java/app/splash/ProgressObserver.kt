/*
 * Once progress reaches 100, a coroutine in the activity's lifecycle scope asks placement ewa33
 * for its ad and shows it; whether or not an ad shows, it ends by setting stateLiveData to true.
 */
package app.splash

import ads.AdLoader
import ads.AdResult
import ads.AdStats
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tool.wifi.easy.ui.splash.SplashActivity

/** At 100 the splash shows the open ad (ewa33) when one loaded, then marks the splash done. */
class ProgressObserver(private val activity: SplashActivity, private val viewModel: ProgressViewModel) : Observer<Int> {
    override fun onChanged(value: Int) {
        // Each value at or above 100 starts another coroutine.
        if (value < 100) return
        activity.lifecycleScope.launch {
            val placement = AdLoader.getInstance("ewa33")
            val result = placement.loadAds()
            if (result is AdResult.Success) {
                // showIfReady's callback sets the state whether the ad was dismissed or never
                // showed.
                AdStats.showIfReady(activity, result, placement.tag) { viewModel.stateLiveData.value = true }
            } else {
                viewModel.stateLiveData.value = true
            }
        }
    }
}
