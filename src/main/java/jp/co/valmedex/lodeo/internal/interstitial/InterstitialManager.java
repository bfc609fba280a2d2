package jp.co.valmedex.lodeo.internal.interstitial;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import jp.co.valmedex.libs.log.Logger;
import jp.co.valmedex.lodeo.ILDOInterstitialDelegate;
import jp.co.valmedex.lodeo.LDOVideoAd;
import jp.co.valmedex.lodeo.LDOVideoAdSDK02Interstitial;

/**
 * Keeps the preloaded interstitial of each ad spot. The ad server can't be reached from this
 * build, so preload finds nothing and every spot stays without an ad.
 */
public class InterstitialManager {
    private final HashMap<String, LDOVideoAd> ads = new HashMap<>();

    public void preload(String adSpotId, Context context) {
        Logger.log("no ad server to preload " + adSpotId + " from");
    }

    public LDOVideoAd getAvailableAd(String adSpotId, Context context) {
        return ads.get(adSpotId);
    }

    /** Plays the spot's ad once; it is then used up. */
    public void show(String adSpotId, boolean muted, Activity activity, ILDOInterstitialDelegate delegate) {
        LDOVideoAdSDK02Interstitial.launchFullScreen(ads.remove(adSpotId), muted, activity, delegate);
    }
}
