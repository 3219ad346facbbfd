/*
 * Loads a native ad for one placement and renders it into a container view, replacing any ad shown
 * before. The last successful result is kept so the next refresh can call a() on the previous ad
 * object before storing the new one. Each refresh cancels the prior job, calls loadMenu, then
 * loads on the main dispatcher in the owner's lifecycle scope. The lifeListener observer starts an
 * automatic refresh on resume only while AdStats.canShow is set, and every load clears that flag
 * first.
 */
package tool.wifi.easy.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.secure.wifianalyzer.R

import ads.AdLoader
import ads.AdResult
import ads.AdStats

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import l5.az

class NativeAdRefreshHelper(
    val nativeContainer: ViewGroup,
    @JvmField val lifecycleOwner: LifecycleOwner,
    val position: String,
    val adSlot: Int,
) {
    private val adLoader: AdLoader = AdLoader.getInstance(position)
    /**
     * Last successful load, kept so the next successful refresh can call a() on its data before
     * replacing it.
     */
    var adResult: AdResult.Success? = null

    /**
     * Cancelled at the start of every refresh, so two loads never race to fill the same container.
     */
    private var refreshJob: Job? = null

    /**
     * Has no effect until it is added as an observer to a lifecycle.
     */
    @JvmField val lifeListener = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (AdStats.canShow.get()) {
                refreshAds(true)
            }
        }
    }

    /**
     * With autoRefresh true the load waits 300 ms and is dropped unless the owner is RESUMED; a
     * manual call loads at once in any state.
     */
    fun refreshAds(autoRefresh: Boolean = false) {
        refreshJob?.cancel()
        refreshJob = null
        adLoader.loadMenu(nativeContainer.context)
        refreshJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (autoRefresh) {
                delay(300)
            }
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED && autoRefresh) {
                // 等生命周期恢复，在自动刷新广告
                return@launch
            }
            // Clearing the shared flag stops onResume from starting another auto refresh until
            // other code sets it again.
            AdStats.canShow.set(false)
            val result = adLoader.loadAds()
            if (result is AdResult.Success) {
                val oldAd = adResult
                if (oldAd != null) {
                    val data = oldAd.data
                    if (data is r4.b_2) {
                        data.a()
                    }
                }
                adResult = result
                val admobNativeAd = (result.data as? r4.b_2)
                // An r4.b_2 ad with adSlot 100 picks the small layout and 101 the medium one; any
                // other slot or ad type gives -1, so nothing is rendered and only loadMenu runs.
                val adLayout = if (admobNativeAd != null) {
                    when (adSlot) {
                        100 -> R.layout.layout_native_admob_s
                        101 -> R.layout.layout_native_admob_m
                        else -> -1
                    }
                } else {
                    -1
                }
                if (adLayout == -1) {
                    adLoader.loadMenu(nativeContainer.context)
                } else {
                    if (admobNativeAd != null) {
                        // admob 原生广告
                        val nativeAdObj = admobNativeAd
                        // Inflated without a parent because it is attached to the inner container
                        // below.
                        val inflatedView = LayoutInflater.from(nativeContainer.context)
                            .inflate(adLayout, null)
                        // If this inner container or the NativeAdView is missing, the ad is still
                        // stored in adResult but never shown.
                        val outer = nativeContainer.findViewById<ViewGroup?>(R.id.native_container)
                        val nativeAdView =
                            inflatedView.findViewById<NativeAdView?>(R.id.native_view)
                        if (outer != null && nativeAdView != null) {
                            val mediaView =
                                inflatedView.findViewById<MediaView?>(R.id.native_media)
                            // Each asset view is optional; a missing id leaves that asset
                            // unregistered on the NativeAdView.
                            if (mediaView != null) {
                                nativeAdView.setMediaView(mediaView)
                                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                                mediaView.setMediaContent(nativeAdObj.f())
                            }
                            val titleView = inflatedView.findViewById<TextView?>(R.id.native_title)
                            if (titleView != null) {
                                nativeAdView.headlineView = titleView
                                titleView.text = nativeAdObj.d()
                            }
                            val bodyView = inflatedView.findViewById<TextView?>(R.id.native_body)
                            if (bodyView != null) {
                                nativeAdView.bodyView = bodyView
                                bodyView.text = nativeAdObj.b()
                            }
                            val iv = inflatedView.findViewById<ImageView?>(R.id.native_icon)
                            if (iv != null) {
                                nativeAdView.iconView = iv
                                val icon = nativeAdObj.e()
                                // A null icon clears the image; otherwise the icon is cast to az
                                // and its b value is used as the drawable.
                                iv.setImageDrawable(icon?.let { (it as az).b })
                            }
                            val actionView = inflatedView.findViewById<TextView?>(R.id.native_action)
                            if (actionView != null) {
                                nativeAdView.callToActionView = actionView
                                actionView.text = nativeAdObj.c()
                            }
                            nativeAdView.setNativeAd(nativeAdObj)
                            // Removing old views keeps a single ad in the container; the daily
                            // show count rises only when an ad is actually displayed.
                            outer.removeAllViews()
                            outer.addView(inflatedView)
                            nativeContainer.findViewById<View>(R.id.native_cover)?.visibility =
                                View.GONE
                            outer.visibility = View.VISIBLE
                            AdStats.incrementDailyShow(position)
                            AdLoader.getInstance(position).clearCache()
                        }
                    }
                    // Runs whether or not the ad was rendered.
                    AdLoader.getInstance(position).clearCache()
                    adLoader.loadMenu(nativeContainer.context)
                }
            }
        }
    }
}
