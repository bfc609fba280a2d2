// Stand-in for the IMA ads loader: requests load nothing, so no manager is ever delivered.
package com.google.ads.interactivemedia.v3.api;

public class AdsLoader {
    public void addAdsLoadedListener(AdsLoadedListener listener) {
    }

    public void requestAds(AdsRequest request) {
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
