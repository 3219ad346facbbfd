package ads

import android.content.Context
import app.wifi.DailyCounters
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import tool.wifi.easy.entity.AdMenu
import tool.wifi.easy.entity.AdUnit

/**
 * The ad of one placement ([tag], ewa33..ewa38): its units come from the ad menu (remote config JSON kept in MMKV)
 * and are tried by level, highest first, until one loads ("native", "interstitial" or "open" units).
 */
class AdLoader private constructor(@JvmField val tag: String) {
    private var context: Context? = null
    private var cached: Any? = null
    private var loading: CompletableDeferred<AdResult>? = null

    /** Starts loading this placement's ad unless one is loaded or loading, or the menu has no unit for it. */
    fun loadMenu(context: Context) {
        this.context = context.applicationContext
        if (cached != null || loading != null) return
        val units = units(menu()).sortedByDescending { it.level }
        if (units.isEmpty()) return
        val deferred = CompletableDeferred<AdResult>()
        loading = deferred
        loadUnit(context.applicationContext, units, 0, "") { result ->
            loading = null
            if (result is AdResult.Success) cached = result.data
            deferred.complete(result)
        }
    }

    /** The loaded ad, the one loading (awaited), or a failure: none to load or today's caps reached. */
    suspend fun loadAds(): AdResult {
        if (AdStats.isOverDailyLimit()) return AdResult.Failure("daily limit reached")
        cached?.let { return AdResult.Success(it) }
        context?.let { loadMenu(it) }
        return loading?.await() ?: AdResult.Failure("no ad unit for $tag")
    }

    /** Forgets the loaded ad once it is handed out. */
    fun clearCache() {
        cached = null
    }

    private fun units(menu: AdMenu): List<AdUnit> = when (tag) {
        "ewa33" -> menu.open
        "ewa34" -> menu.home
        "ewa35" -> menu.wifiInput
        "ewa36" -> menu.wifiResult
        "ewa37" -> menu.wifiEnter
        "ewa38" -> menu.wifiConnect
        else -> emptyList()
    }

    private fun loadUnit(context: Context, units: List<AdUnit>, index: Int, lastError: String, done: (AdResult) -> Unit) {
        if (index == units.size) {
            done(AdResult.Failure(lastError))
            return
        }
        val unit = units[index]
        val next = { error: LoadAdError -> loadUnit(context, units, index + 1, error.message, done) }
        val request = AdRequest.Builder().build()
        when (unit.type) {
            "native" -> com.google.android.gms.ads.AdLoader.Builder(context, unit.id)
                .forNativeAd { done(AdResult.Success(it)) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) = next(error)
                    override fun onAdClicked() = AdStats.incrementDailyClick(tag)
                })
                .build().loadAd(request)
            "interstitial" -> InterstitialAd.load(context, unit.id, request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) = done(AdResult.Success(ad))
                override fun onAdFailedToLoad(error: LoadAdError) = next(error)
            })
            "open" -> AppOpenAd.load(context, unit.id, request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) = done(AdResult.Success(ad))
                override fun onAdFailedToLoad(error: LoadAdError) = next(error)
            })
            else -> next(LoadAdError(3, "unsupported ad type ${unit.type}"))
        }
    }

    companion object {
        private val loaders = HashMap<String, AdLoader>()

        @JvmStatic
        fun getInstance(tag: String): AdLoader = synchronized(loaders) { loaders.getOrPut(tag) { AdLoader(tag) } }

        /** The ad menu kept in MMKV; the defaults (no units, caps 50/45) when there is none or it cannot be read. */
        fun menu(): AdMenu =
            runCatching { Gson().fromJson(DailyCounters.instance.adMenuJson, AdMenu::class.java) }.getOrNull() ?: AdMenu()
    }
}
