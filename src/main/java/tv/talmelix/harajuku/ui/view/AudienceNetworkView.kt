/*
 * Renders one Facebook Audience Network native ad and reports when its video finishes. The
 * advertiser name and body text go into the bound text views, an AdChoices badge is placed in the
 * top end corner, the whole frame is registered for interaction, and the ad is handed to the media
 * view. The MediaViewListener methods do nothing except onComplete, which runs completeAction, so
 * a host can react when playback ends. setNativeAd may be called repeatedly to swap ads.
 */
package tv.talmelix.harajuku.ui.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.ads.AdChoicesView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.NativeAd
import rx.functions.Action0
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.ViewAudienceNetworkBinding

/**
 * Audience Networkのネイティブ広告を表示するView
 */
class AudienceNetworkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), MediaViewListener {
    val binding: ViewAudienceNetworkBinding
    /**
     * When this is null, onComplete() does nothing.
     */
    var completeAction: Action0? = null
    /**
     * Holds the badge added by the last setNativeAd, so the next call can remove it.
     */
    private var adChoicesView: AdChoicesView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_audience_network, null)
        binding = DataBindingUtil.bind(view)

        this.addView(view)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        binding.primaryText.text = nativeAd.advertiserName
        binding.secondaryText.text = nativeAd.adBodyText

        // Dropping the old badge first means that, with repeated calls, only one AdChoices view is
        // ever present.
        adChoicesView?.let { removeView(it) }
        this.addView(AdChoicesView(context, nativeAd, true).also { adChoicesView = it }, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        // The whole frame is passed here, not just a single child view.
        nativeAd.registerViewForInteraction(this)

        binding.mediaView.setNativeAd(nativeAd)
    }

    override fun onPlay(mediaView: MediaView) {
    }

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
    }

    override fun onPause(mediaView: MediaView) {
    }

    /**
     * A null action makes completion a no-op; AudienceNetworkAppLovinView sets it to load the next
     * ad.
     */
    override fun onComplete(mediaView: MediaView) {
        completeAction?.call()
    }

    override fun onEnterFullscreen(mediaView: MediaView) {
    }

    override fun onExitFullscreen(mediaView: MediaView) {
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
    }

    override fun onFullscreenForeground(mediaView: MediaView) {
    }
}
