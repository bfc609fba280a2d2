package com.elvovia.oemad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drives one ad slot: its state, its listener and its video. While the video shows, onLayout is
 * called every 100 ms with the video position so the layout can update its items.
 */
class AdPlayer {
    private static final int TICK_MS = 100;

    final String slotId;
    final AtomicBoolean muted = new AtomicBoolean(AdSdkFacade.getInstance().muted);
    private final View view;
    private final Context context;
    private final OemFiveAdInterface adInterface;
    private final Handler timer;
    private OemFiveAdListener listener;
    private OemFiveAdState state = OemFiveAdState.NOT_LOADED;
    private AdLayoutSpec ad;
    private AdVideoView videoView;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (videoView == null || state != OemFiveAdState.SHOWING) return;
            onLayout(videoView.getCurrentPosition());
            timer.postDelayed(this, TICK_MS);
        }
    };

    /** The factories and loader are not used: ads come ready from the repository. */
    AdPlayer(View view, Context context, String slotId, OemFiveAdInterface adInterface,
             AdRepository adRepository, Object adFactory, Handler timer, Object playerFactory,
             Object videoLoader) {
        this.view = view;
        this.context = context;
        this.slotId = slotId;
        this.adInterface = adInterface;
        this.timer = timer;
    }

    /** Called on each tick with the video position. */
    public void onLayout(int ms) {
    }

    /** Called when the layout must be redrawn outside the ticks, e.g. after the video ends. */
    public void onLayoutWithFallback(int ms) {
    }

    boolean isReadyToLoad() {
        return state == OemFiveAdState.NOT_LOADED || state == OemFiveAdState.ERROR;
    }

    void setAd(AdLayoutSpec ad) {
        this.ad = ad;
        state = OemFiveAdState.LOADED;
        if (listener != null) listener.onAdLoaded(adInterface);
    }

    /** Starts the ad's video, which shows the ad. */
    void setVideoView(AdVideoView videoView) {
        this.videoView = videoView;
        videoView.start();
        state = OemFiveAdState.SHOWING;
        if (listener != null) {
            listener.onAdShown(adInterface);
            listener.onAdStarted(adInterface);
        }
        timer.post(tick);
    }

    void onCompleted() {
        if (ad != null) ad.ad.position = videoView.getCurrentPosition();
        onLayoutWithFallback(videoView.getCurrentPosition());
        if (listener != null) listener.onAdCompleted(adInterface);
    }

    void reportError(OemFiveAdListener.ErrorCode code, String message) {
        state = OemFiveAdState.ERROR;
        if (listener != null) listener.onAdError(adInterface, code);
    }

    /** Answers of survey ads go to the ad server, which this build has not. */
    void answer(int ms, int answerIndex) {
    }

    /** Opens the ad's click URL in the browser. */
    void redirect(int ms) {
        if (ad == null || ad.ad.clickUrl == null) return;
        if (listener != null) listener.onAdClicked(adInterface);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.ad.clickUrl))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    void close(int ms) {
        if (videoView != null) videoView.stopPlayback();
        state = OemFiveAdState.CLOSED;
        view.setVisibility(View.GONE);
        if (listener != null) listener.onAdClosed(adInterface);
    }

    /** Full-screen playback is not part of this build. */
    boolean isFullscreen() {
        return false;
    }

    void playInFullscreen(int ms) {
        resume();
    }

    void pause() {
        if (videoView == null) return;
        videoView.pause();
        onLayoutWithFallback(videoView.getCurrentPosition());
        if (listener != null) listener.onAdPaused(adInterface);
    }

    void resume() {
        if (videoView == null) return;
        videoView.start();
        if (listener != null) listener.onAdResumed(adInterface);
    }

    void replay() {
        if (videoView == null) return;
        videoView.seekTo(0);
        resume();
    }

    /** The second argument is not used. */
    void setMuted(boolean muted, Object unused) {
        this.muted.set(muted);
        if (videoView != null) videoView.applySound();
    }

    String getAdParameter() {
        return ad != null ? ad.ad.parameter : null;
    }

    OemFiveAdListener getListener() {
        return listener;
    }

    void setListener(OemFiveAdListener listener) {
        this.listener = listener;
    }

    OemFiveAdState getState() {
        return state;
    }
}
