/*
 * Shows one Lodeo video interstitial in an activity and reports back through two callbacks:
 * failedListener when ads are off or the SDK fails, and finishedListener when the ad completes or
 * is closed.
 */
package tv.talmelix.harajuku.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import jp.co.valmedex.lodeo.ILDOInterstitialDelegate;
import jp.co.valmedex.lodeo.LDOVideoAdSDK;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.util.LodeoAdFailedListener;
import tv.talmelix.harajuku.ui.util.LodeoAdFinishedListener;

public class LodeoUtil {
    private LodeoUtil() {
    }

    public static void showInterstitial(Activity activity, LodeoAdFailedListener failedListener, LodeoAdFinishedListener finishedListener) {

        // When ads are off, the caller's failure path runs at once and the SDK is never touched.
        if ("release".equals("debug") || !AppUtil.isAdEnabled()) {
            failedListener.onAdFailed();
            return;
        }

        // The SDK is initialized, preloaded and given its layout on every call, before
        // showInterstitial uses the same unit id.
        LDOVideoAdSDK.initialize(new String[]{"YOUR_LODEO_AD_UNIT_ID"}, activity);
        LDOVideoAdSDK.preload("YOUR_LODEO_AD_UNIT_ID", activity);
        LDOVideoAdSDK.setLayoutId(R.layout.sdk_layout);
        LDOVideoAdSDK.showInterstitial("YOUR_LODEO_AD_UNIT_ID", false, activity, new ILDOInterstitialDelegate() {
            @Override
            public void onFailed() {
                failedListener.onAdFailed();
            }

            @Override
            public void onComplete(View webView) {
                // The ad's web view is detached from its parent before the caller continues.
                ViewGroup parentLayout = (ViewGroup) webView.getParent();
                parentLayout.removeView(webView);

                finishedListener.onAdFinished();
            }

            @Override
            public void onClosed() {
                finishedListener.onAdFinished();
            }
        });
        // Portrait is requested right after the show request returns, not after the ad ends.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
