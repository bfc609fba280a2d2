/*
 * Static interstitial API over one shared InterstitialManager: preload passes straight through,
 * showInterstitial shows a ready ad for a spot or reports failure, and launchFullScreen shows a
 * given ad in a full-screen overlay over the activity.
 */
package jp.co.valmedex.lodeo;

import android.app.Activity;
import android.content.Context;

import jp.co.valmedex.libs.log.Logger;
import jp.co.valmedex.libs.random.RandomUtils;
import jp.co.valmedex.lodeo.internal.BannerAdConverter;
import jp.co.valmedex.lodeo.internal.BaseVideoAdSDK;
import jp.co.valmedex.lodeo.internal.interstitial.InterstitialManager;
import jp.co.valmedex.lodeo.model.AdInfo;

public class LDOVideoAdSDK02Interstitial extends BaseVideoAdSDK {

    private static InterstitialManager manager = new InterstitialManager();

    public static void preload(String adSpotId,final Context context){
        manager.preload(adSpotId, context);
    }

    public static void showInterstitial(String adSpotId,boolean isMuted,Activity activity,ILDOInterstitialDelegate delegate){

        // No ad for the spot fails first; otherwise a draw below 1 - displayRate fails, so with
        // displayRate 0.8 a draw of 0.1 fails and 0.5 shows. delegate is called without a null
        // check here.
        if(!isAdAvailable(adSpotId, activity)){
            delegate.onFailed();
        }else if(RandomUtils.nextFloat() < 1.0f - AdInfo.displayRate){
            delegate.onFailed();
        }
        else {
            manager.show(adSpotId, isMuted, activity, delegate);
        }
    }

    public static void launchFullScreen(LDOVideoAd videoAd, boolean isMuted,Activity activity,ILDOInterstitialDelegate delegate){
        Logger.log("debug_transition launchFull!!!!");

        // A missing ad or activity returns silently, without notifying the delegate.
        if(videoAd == null || activity == null)
            return;

        LDOVideoAd validVideoAd = null;

        // Full ads are used as they are, banner ads are converted and dropped if conversion gives
        // null, and any other format passes null on to create.
        if("full".equals(videoAd.info.format)){
            validVideoAd = videoAd;
        }else if("banner".equals(videoAd.info.format)){
            validVideoAd = new BannerAdConverter(videoAd).convert();
            if(validVideoAd == null)
                return;

        }

        // create attaches and loads the view and stores it in the static holder; start then plays
        // it, so the two calls stay paired.
        LDOFullScreenAdView.create(validVideoAd, isMuted, delegate, activity).start();

    }

    /**
     * Available when the manager returns any ad for the spot.
     */
    public static boolean isAdAvailable(String adSpotId,Context context){
        if(manager.getAvailableAd(adSpotId, context) == null)
            return false;
        return true;
    }


}
