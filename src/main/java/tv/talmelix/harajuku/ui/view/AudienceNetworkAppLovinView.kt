/*
 * Shows one native ad at a time, from Facebook Audience Network or AppLovin, and hides itself when
 * neither is available. Each attach to a window loads a Facebook ad, but only when the default
 * locale language is Japanese; otherwise the view is hidden. A Facebook load error falls back to
 * AppLovin, and an AppLovin error hides the whole view. When either child finishes its ad, a new
 * round starts from Facebook, so ads keep rotating. Results that arrive after the view has left
 * the window are dropped.
 */
package tv.talmelix.harajuku.ui.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.core.view.ViewCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.applovin.nativeAds.AppLovinNativeAd
import com.facebook.ads.NativeAd
import java.util.Locale
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.ViewAudienceNetworkAppLovinViewBinding
import tv.talmelix.harajuku.util.AppLovinUtil
import tv.talmelix.harajuku.util.FacebookAdUtil

/**
 * 広告をロードするViewです。
 */
class AudienceNetworkAppLovinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewAudienceNetworkAppLovinViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_audience_network_app_lovin_view, null)
        binding = DataBindingUtil.bind(view)

        // Both completion hooks restart at Facebook rather than at the source that just played, so
        // an AppLovin ad is followed by another Facebook attempt.
        binding.audienceNetworkView.completeAction = Action0 { loadAd() }
        binding.playerView.setVideoCompleteAction(Action0 { loadAd() })

        this.addView(view)
    }

    private fun loadAd() {
        loadFacebookAd()
    }

    /**
     * Each show method hides the other child, so only one ad view is visible at any time.
     */
    private fun showFacebookAd(ad: NativeAd) {
        binding.audienceNetworkView.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
        binding.audienceNetworkView.setNativeAd(ad)
    }

    private fun showAppLovinAd(ad: AppLovinNativeAd) {
        binding.audienceNetworkView.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
        binding.playerView.setAppLovinNativeAd(ad)
    }

    private fun loadFacebookAd() {
        // Loading is asynchronous, so the attach check runs when the ad arrives; a view detached
        // in the meantime does not render it.
        FacebookAdUtil.loadNativeAd(context,
            FacebookAdUtil.OnFacebookAdLoadedListener { ad -> if (ViewCompat.isAttachedToWindow(this@AudienceNetworkAppLovinView)) showFacebookAd(ad) },
            FacebookAdUtil.OnFacebookAdLoadErrorListener { e -> loadAppLovinAd() }
        )
    }

    private fun loadAppLovinAd() {
        // Results are moved to the main thread before any view is touched; on error the whole view
        // is hidden instead of trying another source.
        AppLovinUtil.getAppLovinNativeAd(context)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<AppLovinNativeAd> { ad -> if (ViewCompat.isAttachedToWindow(this@AudienceNetworkAppLovinView)) showAppLovinAd(ad) },
                Action1<Throwable> { visibility = View.GONE })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The locale is checked on every attach, so re-attaching the view starts a fresh request.
        if (Locale.getDefault().language == "ja") {
            loadFacebookAd()
        } else {
            visibility = View.GONE
        }
    }
}
