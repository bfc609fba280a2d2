// Stand-in for AppLovin's native ad service: every load ends in no fill (code 204).
package com.applovin.nativeAds;

public class AppLovinNativeAdService {
    public void loadNativeAds(int count, AppLovinNativeAdLoadListener listener) {
        listener.onNativeAdsFailedToLoad(204);
    }
}
