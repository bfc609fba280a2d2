/*
 * Adapts the AppLovin native ad service to MoPub's custom event flow. loadNativeAd builds an
 * AppLovinNativeAd, which asks the SDK for one ad, receives the result as its own load listener,
 * and then hands itself to the MoPub listener. prepare has to run before destroy can do anything,
 * because it stores the ad view that destroy later searches for the video player.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.View

import com.applovin.nativeAds.AppLovinNativeAdLoadListener
import com.applovin.sdk.AppLovinSdk

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.view.video.VideoPlayerView
import tv.talmelix.harajuku.util.AppLovinUtil

class AppLovinCustomEventNative : CustomEventNative() {
    override fun loadNativeAd(context: Context, customEventNativeListener: CustomEventNative.CustomEventNativeListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>) {
        val appLovinSdk = AppLovinSdk.getInstance(context)
        AppLovinNativeAd(context, appLovinSdk, customEventNativeListener).loadAd()
    }

    inner class AppLovinNativeAd(private val context: Context, private val appLovinSdk: AppLovinSdk, private val customEventNativeListener: CustomEventNative.CustomEventNativeListener) : BaseNativeAd(), AppLovinNativeAdLoadListener {
        var nativeAd: com.applovin.nativeAds.AppLovinNativeAd? = null
        var parent: View? = null

        override fun clear(view: View) {

        }

        override fun destroy() {
            parent?.findViewById<VideoPlayerView>(R.id.video)?.pause()
        }

        override fun prepare(view: View) {
            val ids = arrayOf(R.id.imageView, R.id.video, R.id.ctaView)
            ids.forEach {
                // The same handler goes on all three views, so a tap on any of them reports a
                // click. The layout needs all three ids, because the lookup result is used without
                // a null check.
                view.findViewById<View>(it).setOnClickListener {
                    AppLovinUtil.recordNativeAdPresentation(context, nativeAd)
                    notifyAdClicked()
                }
            }
            // Kept so that destroy can find the video player inside this view.
            parent = view
            // The impression is reported when the ad's view is set up for display, not on load.
            notifyAdImpressed()
        }

        override fun onNativeAdsLoaded(ads: List<*>?) {
            // A null list and an empty list both count as a failure.
            if (ads.isNullOrEmpty()) {
                customEventNativeListener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED)
                return
            }
            // Only the first ad is kept, which matches the count of one requested in loadAd.
            nativeAd = ads?.get(0) as com.applovin.nativeAds.AppLovinNativeAd
            customEventNativeListener.onNativeAdLoaded(this)
        }

        override fun onNativeAdsFailedToLoad(errorCode: Int) {
            // The SDK's errorCode is not mapped, so every load failure reaches MoPub as
            // UNSPECIFIED.
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED)
        }

        fun loadAd() {
            // This object is passed as the listener, so the result arrives in onNativeAdsLoaded or
            // onNativeAdsFailedToLoad.
            appLovinSdk.nativeAdService.loadNativeAds(1, this)
        }
    }
}
