/*
 * A frame layout that shows an in-feed video ad and plays or pauses it as it scrolls on and off
 * screen. The presenter hands it an ad through onAdAvailable. renderAd shows the player and binds
 * through a lazily created AdViewBinder, and on failure it hides the player and logs the error.
 * While the view is attached, a runnable polls on-screen visibility every 10 ms and calls the
 * player hooks only when visibility changes. Activity pause and resume are forwarded to the
 * player.
 */
package com.dorvatix.sdklib.ad.infeed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvatix.sdklib.AdActivityLifeCycleListener;
import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.ad.Ad;
import com.dorvatix.sdklib.ad.AdPresenter;
import com.dorvatix.sdklib.ad.Binder;
import com.dorvatix.sdklib.ad.vo.VideoPlayer;
import com.dorvatix.sdklib.exception.AdBinderException;
import com.dorvatix.sdklib.log.ActionEventLogger;
import com.dorvatix.sdklib.log.ClickEventLogger;
import com.dorvatix.sdklib.log.ErrorLogger;
import com.dorvatix.sdklib.log.TrackingRequestSender;
import com.dorvatix.sdklib.log.VideoEventLogger;
import com.dorvatix.sdklib.util.ViewUtils;

public class InFeedWideFitPanelView extends FrameLayout implements AdActivityLifeCycleListener, AdPresenter.OnAdAvailableListener {
    public static String PLACEMENT_NAME = "APP_INFEED_WIDEFIT";
    public static String VERSION = "1.0";

    private VideoPlayer videoPlayer;

    private AdViewBinder adBinder;
    private Boolean visibleState = false;
    private Runnable visibilityChecker;

    public InFeedWideFitPanelView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.vt_ifwfp, this);
        videoPlayer = (VideoPlayer) findViewById(R.id.vt_video_player);
        videoPlayer.setVisibility(GONE);            // Hidden until an ad is rendered
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh checker is created on each attach and posted, so the first check runs on a later
        // turn of the UI thread's queue rather than inside attachment.
        visibilityChecker = createVisibilityChecker();
        post(visibilityChecker);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending check that the previous run scheduled.
        removeCallbacks(visibilityChecker);
        visibilityChecker.run();
    }

    private Runnable createVisibilityChecker() {
        return new Runnable() {
            int delayMs = 10;
            @Override
            public void run() {
                if (ViewUtils.isVisibleOnScreen(InFeedWideFitPanelView.this)) {
                    // Acting only on a change of visibleState makes each player hook fire once per
                    // transition, not on every poll.
                    if (!visibleState) {
                        visibleState = true;
                        playVideo();
                    }

                } else {
                    if (visibleState) {
                        visibleState = false;
                        pauseVideo();
                    }
                }
                // Reschedules itself, so the check repeats every 10 ms until its callbacks are
                // removed.
                postDelayed(visibilityChecker, delayMs);
            }
        };
    }


    private void playVideo() {
        videoPlayer.notifyPaused();
    }

    private void pauseVideo() {
        videoPlayer.notifyResumed();
    }

    public void showPlayer() {
        videoPlayer.setVisibility(VISIBLE);
    }

    @Override
    public void onAdAvailable(Ad ad) {
        renderAd((InFeedAd) ad);
    }

    public void bindAd(InFeedAd ad) {
        // New loggers are built on each call and registered on the ad's own broadcasters, so
        // events are reported against this ad's campaign and tracking data.
        VideoEventLogger videoEventLogger = new VideoEventLogger(getContext(), ad);
        ActionEventLogger actionEventLogger = new ActionEventLogger(getContext(), ad.getTracking(), ad.getCampaign());
        ClickEventLogger clickEventLogger = new ClickEventLogger(new TrackingRequestSender(getContext()));
        ad.getPlayerConfig().getVideoEventBroadcaster().addListener(videoEventLogger);
        ad.getPlayerConfig().getActionEventBroadcaster().addListener(actionEventLogger);
        ad.getPlayerConfig().getClickEventBroadcaster().addListener(clickEventLogger);
        videoPlayer.initialize(ad.getPlayerConfig(), ad.getCampaign(), ad.getTracking(), PLACEMENT_NAME);
    }

    public void hidePlayer() {
        videoPlayer.setVisibility(GONE);
    }

    public void renderAd(InFeedAd ad) {
        try {
            // Ads flagged to play when visible are not bound here; for the rest, the player is
            // made visible before binding so that a failure can hide it again.
            if (!ad.isPlayWhenVisible()) {
                showPlayer();
                getAdBinder().bind(ad, this);
            }
        } catch (AdBinderException e) {
            hidePlayer();
            // The binder exception carries the original message and its stack trace as a string.
            new ErrorLogger(getContext(), ad.getCampaign()).logError(e.getMessage(), ErrorLogger.SEVERITY_ERROR, e.getStackTraceString());
        }
    }

    public Binder getBinder() {
        return getAdBinder();
    }

    public AdViewBinder getAdBinder() {
        // Created on first use and reused afterwards; getBinder returns the same instance.
        if (adBinder == null) {
            adBinder = new AdViewBinder();
        }
        return adBinder;
    }

    @Override
    public void onActivityPaused() {
        if (videoPlayer != null) {
            videoPlayer.onActivityPaused();
        }
    }

    @Override
    public void onActivityResumed() {
        if (videoPlayer != null) {
            videoPlayer.onActivityResumed();
        }
    }
}
