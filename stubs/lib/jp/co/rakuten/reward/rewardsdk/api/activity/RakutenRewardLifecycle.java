// Stand-in for the Rakuten Reward SDK's activity lifecycle hooks.
package jp.co.rakuten.reward.rewardsdk.api.activity;

import android.app.Activity;

public class RakutenRewardLifecycle {
    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy() {
    }
}
