/*
 * Renders loaded AppLovin native ads into MoPub ad views. createAdView inflates the binder's
 * layout. renderAdView finds or builds a view holder for that view and fills its player,
 * description and call-to-action views from the ad. Holders are cached per view in a WeakHashMap,
 * so re-rendering a recycled view skips the lookups, and an entry can go once its view is no
 * longer reachable.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.WeakHashMap

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.view.AppLovinPlayerView

class AppLovinRenderer(private val viewBinder: ViewBinder) : MoPubAdRenderer<AppLovinCustomEventNative.AppLovinNativeAd> {
    private val viewHolders: MutableMap<View, AppLovinNativeViewHolder> = WeakHashMap()

    private fun bindAd(holder: AppLovinNativeViewHolder, ad: AppLovinCustomEventNative.AppLovinNativeAd) {
        holder.playerView.setAppLovinNativeAd(ad.nativeAd)
        // The texts are read through the nullable nativeAd, so an ad whose nativeAd was never set
        // passes null here.
        NativeRendererHelper.addTextView(holder.textView, ad.nativeAd?.descriptionText)
        NativeRendererHelper.addTextView(holder.ctaView, ad.nativeAd?.ctaText)
    }

    override fun createAdView(context: Context, parent: ViewGroup?): View = LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false)

    override fun renderAdView(view: View, ad: AppLovinCustomEventNative.AppLovinNativeAd) {
        // The first render of a view builds and stores its holder, and later renders of the same
        // view reuse it.
        val holder = viewHolders[view] ?: AppLovinNativeViewHolder.fromViewBinder(view, viewBinder).also { viewHolders.put(view, it) }
        bindAd(holder, ad)
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean = nativeAd is AppLovinCustomEventNative.AppLovinNativeAd

    class AppLovinNativeViewHolder private constructor(private val staticNativeViewHolder: StaticNativeViewHolder, val playerView: AppLovinPlayerView) {
        val ctaView: TextView?
            get() = staticNativeViewHolder.callToActionView

        val textView: TextView?
            get() = staticNativeViewHolder.textView

        companion object {
            fun fromViewBinder(view: View, viewBinder: ViewBinder): AppLovinNativeViewHolder {
                val holder = StaticNativeViewHolder.fromViewBinder(view, viewBinder)
                // The player is found by a fixed id, not through the ViewBinder. Every layout used
                // with this renderer therefore needs an AppLovinPlayerView with id
                // appLovinPlayerView.
                val appLovinPlayerView = view.findViewById<AppLovinPlayerView>(R.id.appLovinPlayerView)

                return AppLovinNativeViewHolder(
                        staticNativeViewHolder = holder,
                        playerView = appLovinPlayerView
                )
            }
        }
    }
}
