package jp.co.valmedex.lodeo.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import jp.co.valmedex.libs.flow.Callback;
import jp.co.valmedex.lodeo.LDODefaultLandingPageViewController;
import jp.co.valmedex.lodeo.LDOLandingPageWebView;
import jp.co.valmedex.lodeo.LDOVideoAd;
import jp.co.valmedex.lodeo.LDOVideoAdView;

/**
 * Plays one video ad in a VideoView centred in this view. The complete listener is told when the
 * video ends; the close listener is called by the subclass when the ad goes away.
 */
public class BaseVideoAdView extends FrameLayout {
    protected final Player player;
    protected Callback<LDOVideoAdView> closeListener;
    /** The complete listener; reset when the ad is destroyed. */
    protected Callback<LDOVideoAdView> adController;
    private LDOVideoAd videoAd;
    private Activity activity;

    public BaseVideoAdView(Context context) {
        super(context);
        player = new Player(context);
        addView(player, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void load(LDOVideoAd videoAd, Activity activity) {
        this.videoAd = videoAd;
        this.activity = activity;
        player.setVideoURI(Uri.parse(videoAd.videoUrl));
    }

    public void play() {
        player.start();
        EventDispatcher.dispatch("EVENT_TYPE_ON_START", videoAd);
    }

    /** True when the ad was playing and is now paused. */
    public boolean pause() {
        boolean playing = player.isPlaying();
        player.pause();
        if (playing) EventDispatcher.dispatch("EVENT_TYPE_ON_PAUSE", videoAd);
        return playing;
    }

    /** True when the ad plays again. */
    public boolean resume() {
        player.start();
        EventDispatcher.dispatch("EVENT_TYPE_ON_RESUME", videoAd);
        return true;
    }

    /** Opens the ad's landing page in the SDK's own page activity. */
    public void openLandingPage() {
        if (activity == null || videoAd == null) return;
        LDOLandingPageWebView.getInstance(activity).setVideoAd(videoAd);
        activity.startActivity(new Intent(activity, LDODefaultLandingPageViewController.class));
    }

    /** Ends the ad early, as if it had played to the end. */
    public void skip() {
        player.stop();
        onComplete();
    }

    public void setOnCloseListener(Callback<LDOVideoAdView> listener) {
        closeListener = listener;
    }

    public void setOnCompleteListener(Callback<LDOVideoAdView> listener) {
        adController = listener;
    }

    private void onComplete() {
        EventDispatcher.dispatch("EVENT_TYPE_ON_COMPLETE", videoAd);
        if (adController != null) adController.onResult((LDOVideoAdView) this);
    }

    protected class Player extends VideoView {
        private MediaPlayer mediaPlayer;
        private boolean muted;

        Player(Context context) {
            super(context);
            setOnPreparedListener(mp -> {
                mediaPlayer = mp;
                setMuted(muted);
            });
            setOnCompletionListener(mp -> onComplete());
            setOnErrorListener((mp, what, extra) -> {
                EventDispatcher.dispatch("EVENT_TYPE_ON_FAIL_START", videoAd);
                return true;
            });
        }

        public boolean setMuted(boolean muted) {
            this.muted = muted;
            if (mediaPlayer != null) mediaPlayer.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
            return true;
        }

        public void stop() {
            stopPlayback();
            mediaPlayer = null;
        }

        public void release() {
            stop();
        }
    }
}
