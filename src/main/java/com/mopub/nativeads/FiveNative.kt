/*
 * Bridges the Five ad SDK's custom-layout ads into MoPub's native ad flow. loadNativeAd checks the
 * server extras for a slot id and an app id, initializes the SDK if it is not yet initialized, and
 * then wraps a new FiveAdCustomLayout in a FiveNativeAd. That FiveNativeAd registers itself as the
 * SDK listener and starts an async load. SDK callbacks are translated into MoPub load, failure,
 * click and impression events. prepare later puts the SDK's view inside the ad view MoPub
 * supplies, and destroy empties that view again.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.elvovia.ad.FiveAd
import com.elvovia.ad.FiveAdConfig
import com.elvovia.ad.FiveAdCustomLayout
import com.elvovia.ad.FiveAdFormat
import com.elvovia.ad.FiveAdInterface
import com.elvovia.ad.FiveAdListener

import java.lang.ref.WeakReference
import java.util.EnumSet

class FiveNative : CustomEventNative() {
    class FiveNativeAd(private val fiveAd: FiveAdCustomLayout, private val customEventNativeListener: CustomEventNative.CustomEventNativeListener) : BaseNativeAd(), FiveAdListener {
        /**
         * This is a weak reference so that the ad does not keep the host view alive. It records
         * where the SDK view was added, so that prepare and destroy can empty that container.
         */
        private var container: WeakReference<ViewGroup>? = null

        override fun clear(view: View) {

        }

        override fun destroy() {
            container?.let {
                it.get()?.removeAllViews()
            }
        }

        override fun onFiveAdClick(fiveAdInterface: FiveAdInterface?) {
            notifyAdClicked()
        }

        override fun onFiveAdClose(fiveAdInterface: FiveAdInterface?) {
        }

        override fun onFiveAdError(fiveAdInterface: FiveAdInterface?, fiveAdErrorCode: FiveAdListener.ErrorCode?) {
            // For example, NO_FILL becomes EMPTY_AD_RESPONSE. A null code, or any code not listed
            // here, falls through to UNSPECIFIED.
            when (fiveAdErrorCode) {
                FiveAdListener.ErrorCode.NETWORK_ERROR -> customEventNativeListener.onNativeAdFailed(NativeErrorCode.CONNECTION_ERROR)
                FiveAdListener.ErrorCode.NO_FILL -> customEventNativeListener.onNativeAdFailed(NativeErrorCode.EMPTY_AD_RESPONSE)
                else -> customEventNativeListener.onNativeAdFailed(NativeErrorCode.UNSPECIFIED)
            }
        }

        /**
         * Both an image impression and a video start report an impression to MoPub.
         */
        override fun onFiveAdImpressionImage(fiveAdInterface: FiveAdInterface?) {
            notifyAdImpressed()
        }

        override fun onFiveAdLoad(fiveAdInterface: FiveAdInterface?) {
            customEventNativeListener.onNativeAdLoaded(this)
        }

        override fun onFiveAdPause(fiveAdInterface: FiveAdInterface?) {
        }

        override fun onFiveAdRecover(fiveAdInterface: FiveAdInterface?) {
        }

        override fun onFiveAdReplay(fiveAdInterface: FiveAdInterface?) {
        }

        override fun onFiveAdResume(fiveAdInterface: FiveAdInterface?) {
        }

        override fun onFiveAdStall(fiveAdInterface: FiveAdInterface?) {
        }

        override fun onFiveAdStart(fiveAdInterface: FiveAdInterface?) {
            notifyAdImpressed()
        }

        override fun onFiveAdViewThrough(fiveAdInterface: FiveAdInterface?) {
        }

        override fun prepare(view: View) {
            // An Android view can have only one parent, so the previous container is emptied
            // before addView. Without this, preparing the same ad into a second view would throw.
            // Every child of that container is removed, not only the ad.
            container?.let {
                it.get()?.removeAllViews()
            }

            if (view is ViewGroup) {
                view.addView(fiveAd)
                container = WeakReference(view)
            } else {
                // A view that is not a ViewGroup cannot hold the SDK view, so this is reported as
                // a configuration failure.
                customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            }
        }

        internal fun loadAd() {
            // The listener is set before loadAdAsync so that the load result reaches this object.
            fiveAd.setListener(this)
            fiveAd.loadAdAsync()
        }
    }

    override fun loadNativeAd(context: Context, customEventNativeListener: CustomEventNative.CustomEventNativeListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>) {
        val slotId = serverExtras["slot_id"]
        val appId = serverExtras["app_id"]

        // Missing and blank ids are both rejected before any SDK call is made.
        if (slotId.isNullOrBlank() || appId.isNullOrBlank()) {
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        if (!FiveAd.isInitialized()) {
            val config = FiveAdConfig(appId).apply {
                // Only the custom-layout format is enabled, because that is the only ad type this
                // adapter creates.
                formats = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT)
                testMode = false
            }
            FiveAd.initialize(context.applicationContext, config)
        }

        val customLayout = FiveAdCustomLayout(context, slotId)
        val ad = FiveNativeAd(customLayout, customEventNativeListener)

        ad.loadAd()
    }

    companion object
}
