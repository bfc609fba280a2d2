/*
 * Loads MoPub native ads per display name, caches them and renders them into a caller's ViewGroup.
 * loadAd always records a display name's unit id; only when given a success callback does it send
 * a request, with all seven renderers registered, keyword targeting and an optional user id extra,
 * and store the loaded ad under that display name. showAdInto renders a cached ad on the main
 * thread, or, when only the unit id is known, loads first and calls itself again once the ad
 * arrives. After destroyAll or removeAd empties the cache, the next showAdInto starts a fresh
 * load.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.ViewGroup
import com.mopub.nativeads.AppLovinRenderer
import com.mopub.nativeads.FacebookAdRenderer
import com.mopub.nativeads.FiveNativeRenderer
import com.mopub.nativeads.GooglePlayServicesAdRenderer
import com.mopub.nativeads.MediaViewBinder
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.MoPubVideoNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder
import com.dorvatix.sdklib.mopub.Renderer
import timber.log.Timber
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.activity.BaseActivity
import javax.inject.Singleton

@Singleton
class MoPubManager(
    private val context: Context,
    private val favoriteCategory: String?
) {
    /**
     * Loaded ads are keyed by display name, not by unit id; once a key is present, loadAd skips
     * the request and showAdInto renders instead of loading.
     */
    private val nativeAds = hashMapOf<String, NativeAd?>()
    /**
     * Maps display name to unit id. Every loadAd call that gets past the cache check fills it, so
     * showAdInto can load names it has never shown.
     */
    private val unitIds = hashMapOf<String, String>()

    // Renderers
    private val staticRenderer = MoPubStaticNativeAdRenderer(
        ViewBinder.Builder(R.layout.native_ad_small)
            .textId(R.id.text)
            .mainImageId(R.id.main_media)
            .callToActionId(R.id.cta)
            .privacyInformationIconImageId(R.id.ad_choices_icon)
            .build()
    )
    private val videoRenderer = MoPubVideoNativeAdRenderer(
        MediaViewBinder.Builder(R.layout.native_ad_small2)
            .textId(R.id.text)
            .mediaLayoutId(R.id.native_ad_media_layout)
            .callToActionId(R.id.cta)
            .privacyInformationIconImageId(R.id.ad_choices_icon)
            .build()
    )
    private val facebookRenderer = FacebookAdRenderer(
        FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_ad_large)
            .textId(R.id.native_ad_social_context)
            .mediaViewId(R.id.native_ad_media)
            .callToActionId(R.id.native_ad_call_to_action)
            .adChoicesRelativeLayoutId(R.id.native_ad_optout)
            .build()
    )
    private val appLovinRenderer = AppLovinRenderer(
        ViewBinder.Builder(R.layout.native_ad_app_lovin)
            .textId(R.id.native_ad_social_context)
            .callToActionId(R.id.native_ad_call_to_action)
            .build()
    )
    private val googlePlayRenderer = GooglePlayServicesAdRenderer(
        MediaViewBinder.Builder(R.layout.native_ad_google_play)
            .textId(R.id.text)
            .mediaLayoutId(R.id.main_media)
            .callToActionId(R.id.cta)
            .privacyInformationIconImageId(R.id.ad_choices_icon)
            .build()
    )
    /**
     * This initializer runs in the constructor, so the context must be a BaseActivity or building
     * the manager throws a ClassCastException.
     */
    private val sdkRenderer = Renderer((context as BaseActivity).adActivityLifeCycleBroadcaster)
    private val fiveNativeRenderer = FiveNativeRenderer(R.layout.native_ad_five)

    fun destroyAll() {
        nativeAds.forEach { it.value?.destroy() }
        nativeAds.clear()
    }

    /**
     * Drops the cached ad without calling destroy on it, unlike destroyAll; the unit id is kept,
     * so a later showAdInto loads the ad again.
     */
    fun removeAd(unitId: String) {
        if (nativeAds.containsKey(unitId))
            nativeAds.remove(unitId)
    }

    fun showAdInto(displayName: String, parent: ViewGroup, onShown: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        // A key mapped to null also matches here, but it renders nothing and calls neither
        // callback.
        if (nativeAds.containsKey(displayName)) {
            val nativeAd = nativeAds[displayName]
            val view = nativeAd?.createAdView(context, parent)
            if (nativeAd != null && view != null) {
                // The view is created on the calling thread, while binding it and swapping it into
                // the parent happen on the main thread; the parent's existing children are removed
                // so only this ad remains.
                runOnMainThread {
                    nativeAd.clear(view)
                    nativeAd.prepare(view)
                    nativeAd.renderAdView(view)
                    parent.removeAllViews()
                    parent.addView(view)
                    onShown?.invoke()
                }
            }
        } else {
            // With no recorded unit id nothing happens and onFail is not called. The callback
            // passed to loadAd re-enters this method after onNativeLoad has cached the ad, so the
            // second pass takes the rendering branch.
            val unitId = unitIds[displayName]
            if (unitId != null) {
                loadAd(unitId, displayName, { showAdInto(displayName, parent, onShown, onFail) }, onFail)
            }
        }
    }

    fun loadAd(unitId: String, displayName: String, onLoaded: ((nativeAd: NativeAd) -> Unit)? = null, onFail: (() -> Unit)? = null) {
        if (nativeAds.containsKey(displayName))
            return
        unitIds[displayName] = unitId
        // Without onLoaded the call only records the unit id, which lets showAdInto load that ad
        // later on demand.
        if (onLoaded == null)
            return
        val mopubNative = MoPubNative(context, unitId, object : MoPubNative.MoPubNativeNetworkListener {
            override fun onNativeLoad(nativeAd: NativeAd) {
                nativeAds[displayName] = nativeAd
                onLoaded(nativeAd)
            }

            override fun onNativeFail(errorCode: NativeErrorCode?) {
                Timber.d(errorCode.toString())
                onFail?.invoke()
            }

        })
        mopubNative.registerAdRenderer(staticRenderer)
        mopubNative.registerAdRenderer(videoRenderer)
        mopubNative.registerAdRenderer(facebookRenderer)
        mopubNative.registerAdRenderer(appLovinRenderer)
        mopubNative.registerAdRenderer(googlePlayRenderer)
        mopubNative.registerAdRenderer(sdkRenderer)
        mopubNative.registerAdRenderer(fiveNativeRenderer)

        // Example: favoriteCategory "music" and displayName "news" give
        // "favoriteCategory:music,category:news"; blank values are left out, and if both are blank
        // the keywords are an empty string.
        val keywordList = arrayListOf<String>()
        if (!favoriteCategory.isNullOrBlank()) {
            keywordList.add("favoriteCategory:$favoriteCategory")
        }
        if (displayName.isNotBlank()) {
            keywordList.add("category:$displayName")
        }

        val keywords = keywordList.joinToString(",")
        val requestParameters = RequestParameters.Builder().keywords(keywords).build()
        var pref = PreferenceManager.getDefaultSharedPreferences(context)
        // 0 is the default when the preference is missing and means no user id; any other value is
        // sent as a string in local extras under media_user_id.
        val userId = pref.getInt("myUserId", 0)
        if (userId != 0) {
            val hashMap = hashMapOf<String, Any>()
            hashMap["media_user_id"] = userId.toString()
            mopubNative.setLocalExtras(hashMap)
        }
        mopubNative.makeRequest(requestParameters)
    }

    companion object {
        /**
         * Runs the task inline when already on the main looper and posts it there otherwise, so
         * callers on any thread get their UI work done on the main thread.
         */
        fun runOnMainThread(runnable: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
            } else {
                Handler(Looper.getMainLooper()).post(runnable)
            }
        }
    }
}
