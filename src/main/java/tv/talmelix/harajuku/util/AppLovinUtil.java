/*
 * Wraps the AppLovin SDK: it starts the SDK, loads a single native ad as an Observable, and sends
 * an ad's tracking URLs as postbacks. A static flag, fixed once when the class loads, turns the
 * SDK off on the device models in the exclusion list. initSdk and getAppLovinNativeAd check that
 * flag, and the three tracking methods send their URL through sendPostback.
 */
package tv.talmelix.harajuku.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class AppLovinUtil {
    private static final String[] excludedModels = new String[]{
            "DIGNO",
            "KYL22",
    };
    /**
     * Matches Build.MODEL by exact, case-sensitive string equality, so only these spellings
     * disable the SDK.
     */
    private static final boolean sdkEnabled = !Arrays.asList(excludedModels).contains(Build.MODEL);

    public static void initSdk(Application application) {
        if (sdkEnabled) AppLovinSdk.initializeSdk(application.getApplicationContext());
    }

    public static void recordNativeAdPresentation(Context context, AppLovinNativeAd nativeAd) {
        // Opens the ad's click target in the given context; nothing is recorded locally.
        nativeAd.launchClickTarget(context);
    }

    public static void trackNativeAdView(Context context, AppLovinNativeAd nativeAd) {
        // Uses the video-start tracking URL for this event.
        String postbackUrl = nativeAd.getVideoStartTrackingUrl();
        sendPostback(context, postbackUrl);
    }

    public static void trackNativeAdClick(Context context, AppLovinNativeAd nativeAd, int responseCode, boolean wasFullyProcessed) {
        // Uses the video-end tracking URL, built by the SDK from the response code and the
        // processed flag.
        String postbackUrl = nativeAd.getVideoEndTrackingUrl(responseCode, wasFullyProcessed);
        sendPostback(context, postbackUrl);
    }

    public static void trackImpression(Context context, AppLovinNativeAd nativeAd) {
        String postbackUrl = nativeAd.getImpressionTrackingUrl();
        sendPostback(context, postbackUrl);
    }

    private static void sendPostback(final Context context, final String url) {
        // Fire-and-forget: both listener callbacks are empty, so a failed postback is neither
        // retried nor reported.
        AppLovinSdk.getInstance(context).getPostbackService().dispatchPostbackAsync(url, new AppLovinPostbackListener() {
            @Override
            public void onPostbackSuccess(String url) {
            }

            @Override
            public void onPostbackFailure(String url, int errorCode) {
            }
        });
    }

    /** Loads one native ad; emits it, or an error when none could be loaded. */
    public static Observable<AppLovinNativeAd> getAppLovinNativeAd(final Context context) {
        return Observable.create(subscriber -> {
            // Checked at subscribe time, so a disabled SDK surfaces as onError rather than as an
            // empty stream.
            if (!sdkEnabled) {
                subscriber.onError(new IllegalStateException("AppLovin disabled"));
                return;
            }
            // Requests exactly one ad, so only the first list element is taken and onCompleted
            // follows that single onNext.
            AppLovinSdk.getInstance(context).getNativeAdService().loadNativeAds(1, new AppLovinNativeAdLoadListener() {
                @Override
                public void onNativeAdsLoaded(List ads) {
                    if (ads == null || ads.isEmpty()) {
                        subscriber.onError(new IllegalStateException("no ad"));
                    } else {
                        subscriber.onNext((AppLovinNativeAd) ads.get(0));
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onNativeAdsFailedToLoad(int errorCode) {
                    subscriber.onError(new IllegalStateException("AppLovin error " + errorCode));
                }
            });
        });
    }
}
