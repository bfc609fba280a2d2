package com.mopub.nativeads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FiveNativeRenderer(private val layoutId: Int) : MoPubAdRenderer<FiveNative.FiveNativeAd> {
    /**
     * The view is returned unattached. FiveNativeAd.prepare later adds the ad into it, so the
     * layout root must be a ViewGroup.
     */
    override fun createAdView(context: Context, parent: ViewGroup?): View =
            LayoutInflater.from(context).inflate(layoutId, parent, false)

    override fun renderAdView(view: View, ad: FiveNative.FiveNativeAd) {
        // Nothing to bind here; FiveNativeAd.prepare adds the ad layout to the view
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean = nativeAd is FiveNative.FiveNativeAd
}
