/*
 * Loads one Audience Network native ad, caching video media up front, and passes the result to one
 * of two caller callbacks: the loaded ad on success or the AdError on failure.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.util.EnumSet;

import tv.talmelix.harajuku.R;

public class FacebookAdUtil {
    private FacebookAdUtil() {
    }

    public static void loadNativeAd(Context context, OnFacebookAdLoadedListener loadedListener, OnFacebookAdLoadErrorListener errorListener) {
        // A new NativeAd is created on each call, and its placement id is read from string
        // resources.
        NativeAd nativeAd = new NativeAd(context, context.getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                errorListener.onError(adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The listener gets the captured nativeAd rather than the Ad argument, so callers
                // receive the typed object.
                loadedListener.onAdLoaded(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd(EnumSet.of(NativeAd.MediaCacheFlag.VIDEO));
    }

    public interface OnFacebookAdLoadedListener {
        void onAdLoaded(NativeAd nativeAd);
    }

    public interface OnFacebookAdLoadErrorListener {
        void onError(AdError adError);
    }
}
