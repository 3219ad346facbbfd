package ads

import android.app.Activity
import app.wifi.DailyCounters
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.concurrent.atomic.AtomicBoolean

/** Today's ad shows and clicks (kept in MMKV through DailyCounters), the ad menu's daily caps, and full-screen showing. */
object AdStats {
    /** Set when the app goes to the background; native slots refresh on the next resume while it is set. */
    val canShow = AtomicBoolean(false)

    private val counters get() = DailyCounters.instance

    fun incrementDailyShow(position: String) {
        counters.setDailyShow(counters.dailyShow + 1)
    }

    fun incrementDailyClick(position: String) {
        counters.setDailyClick(counters.dailyClick + 1)
    }

    /** True once today's shows or clicks reach the ad menu's caps (ewa31, ewa32). */
    fun isOverDailyLimit(): Boolean {
        val menu = AdLoader.menu()
        return counters.dailyShow >= menu.dailyShow || counters.dailyClick >= menu.dailyClick
    }

    /**
     * Shows the full-screen ad in [ad] over [activity] unless a cap is reached or the activity is closing, counting
     * its show and clicks. Always calls [onDone]: with true when the shown ad is dismissed, false when none showed.
     */
    @JvmStatic
    fun showIfReady(activity: Activity, ad: AdResult.Success, tag: String, onDone: (Boolean) -> Unit) {
        val callback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = incrementDailyShow(tag)
            override fun onAdClicked() = incrementDailyClick(tag)
            override fun onAdDismissedFullScreenContent() = onDone(true)
            override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone(false)
        }
        val data = ad.data
        if (isOverDailyLimit() || activity.isFinishing || activity.isDestroyed) {
            onDone(false)
            return
        }
        AdLoader.getInstance(tag).clearCache()
        when (data) {
            is InterstitialAd -> data.apply { setFullScreenContentCallback(callback) }.show(activity)
            is AppOpenAd -> data.apply { setFullScreenContentCallback(callback) }.show(activity)
            else -> onDone(false)
        }
    }
}
