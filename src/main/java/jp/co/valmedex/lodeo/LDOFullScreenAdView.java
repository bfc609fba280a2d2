/*
 * Builds a full-screen overlay inside the activity's content frame that hosts a newly loaded video
 * ad view and forwards its close and completion to an interstitial delegate. create adds a light
 * grey backdrop, registers the new view with LDOStateController, loads the ad, applies the mute
 * setting and stores the view in a static holder. start hands that holder a callback whose filter
 * plays the view. Because the holder is static, start acts on the view from the latest create
 * call, so create must run first.
 */
package jp.co.valmedex.lodeo;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.co.valmedex.libs.flow.Callback;
import jp.co.valmedex.libs.flow.Holder;
import jp.co.valmedex.libs.log.Logger;

public class LDOFullScreenAdView extends LinearLayout{

    /**
     * Static across instances: holds the video view from the most recent create for start to play.
     */
    private static Holder<LDOVideoAdView> pendingView;

    public LDOFullScreenAdView(Context context) {
        super(context);
    }

    public static LDOFullScreenAdView create(LDOVideoAd videoAd, boolean muted, final ILDOInterstitialDelegate delegate, Activity activity){

        final LDOFullScreenAdView fullScreenBack = new LDOFullScreenAdView(activity);
        fullScreenBack.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreenBack.setBackgroundColor(0xFFF0F0F0);
        // Clickable so touches on the backdrop are consumed and don't reach the views underneath.
        fullScreenBack.setClickable(true);

        ViewGroup rl = (ViewGroup)activity.findViewById(android.R.id.content);
        rl.addView(fullScreenBack, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        final LDOVideoAdView videoView = new LDOVideoAdView(activity);
        // Marks this view as current; closeAndRelease and destroy in LDOVideoAdView clear it only
        // while it is still the current one.
        LDOStateController.getInstance().setCurrentView(videoView);
        videoView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setBackgroundColor(0x00000000);

        fullScreenBack.addView(videoView);
        videoView.load(videoAd, activity);

        // On close the backdrop is emptied and, if still attached, removed from its parent;
        // delegate.onClosed runs in both branches.
        videoView.setOnCloseListener(new Callback<LDOVideoAdView>() {
            @Override
            public void onResult(LDOVideoAdView result) {
                Logger.log("debug_transition setOnCloseListener!!!!");
                super.onResult(result);
                fullScreenBack.removeAllViews();
                ViewGroup parent = (ViewGroup) fullScreenBack.getParent();
                if(parent == null){
                    if(delegate != null) delegate.onClosed();
                }else{
                    parent.removeView(fullScreenBack);
                    if(delegate != null) delegate.onClosed();
                }

            }
        });

        videoView.setOnCompleteListener(new Callback<LDOVideoAdView>() {
            @Override
            public void onResult(LDOVideoAdView result) {
                Logger.log("debug_transition setOnCompleteListener!!!!");
                super.onResult(result);
                if(delegate != null) delegate.onComplete(fullScreenBack);
            }
        });
        videoView.setMuted(muted);
        pendingView = new Holder<>(videoView);
        return fullScreenBack;
    }

    public void start(){
        // Playback happens inside filter, which then returns the base class's true.
        pendingView.apply(new Callback<LDOVideoAdView>() {
            @Override
            public boolean filter(LDOVideoAdView result) {
                result.play();
                return super.filter(result);
            }
        });
    }

}
