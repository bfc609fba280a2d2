package jp.co.valmedex.lodeo.internal;

import jp.co.valmedex.lodeo.LDOVideoAd;
import jp.co.valmedex.lodeo.model.AdInfo;

/**
 * Makes a "full" ad out of a banner ad so it can play full screen; null when it has no video.
 */
public class BannerAdConverter {
    private final LDOVideoAd videoAd;

    public BannerAdConverter(LDOVideoAd videoAd) {
        this.videoAd = videoAd;
    }

    public LDOVideoAd convert() {
        if (videoAd.videoUrl == null) return null;
        LDOVideoAd full = new LDOVideoAd(videoAd) {};
        full.info = new AdInfo();
        full.info.format = "full";
        full.info.layout = videoAd.info.layout;
        full.info.landingPageUrl = videoAd.info.landingPageUrl;
        return full;
    }
}
