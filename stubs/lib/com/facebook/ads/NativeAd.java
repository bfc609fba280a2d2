// Stand-in for an Audience Network native ad: a load always ends in no fill, so no text is set.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.EnumSet;

public class NativeAd implements Ad {
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always reports no fill on the main thread, where Audience Network would fetch an ad.
     */
    public void loadAd(EnumSet<MediaCacheFlag> flags) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onError(this, AdError.NO_FILL);
        });
    }

    public void registerViewForInteraction(View view) {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public enum MediaCacheFlag {
        VIDEO
    }
}
