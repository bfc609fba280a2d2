// Stand-in for an AppLovin native ad (never delivered by the stand-in service).
package com.applovin.nativeAds;

import android.content.Context;

public interface AppLovinNativeAd {
    String getDescriptionText();

    String getCtaText();

    String getImpressionTrackingUrl();

    String getVideoStartTrackingUrl();

    String getVideoEndTrackingUrl(int percentViewed, boolean firstPlay);

    void launchClickTarget(Context context);
}
