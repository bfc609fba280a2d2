/*
 * Wraps an ad response whose display state comes from a video player config built from the
 * response's "infeed_wf" object. Playback queries, start and release all act on that config's
 * media player. The presenter sets a render listener, which is called once the ad has been bound
 * to its view.
 */
package com.dorvatix.sdklib.ad.infeed;

import com.dorvatix.sdklib.ad.Ad;
import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;
import com.dorvatix.sdklib.media.O8MediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class InFeedAd extends Ad {
    public static String SCHEMA_GROUP = "infeed_wf";
    private VideoPlayerConfig playerConfig;

    private RenderListener renderListener;

    public InFeedAd(JSONObject ad) throws JSONException {
        super(ad);
        // getJSONObject throws JSONException when the response lacks this group, so construction
        // fails instead of leaving playerConfig null.
        JSONObject data = ad.getJSONObject(SCHEMA_GROUP);
        playerConfig = new VideoPlayerConfig(data);
    }

    @Override
    public Boolean canDisplay() {
        return playerConfig.isEnabled();
    }

    @Override
    public Boolean isFinished() {
        return playerConfig.isInterrupted();
    }

    public VideoPlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    /**
     * When true, the panel view's renderAd skips binding this ad.
     */
    public Boolean isPlayWhenVisible() {
        return playerConfig.isStarted();
    }

    /**
     * Starts the media player unless it is already started, paused or ended.
     */
    void startPlaybackIfIdle() {
        O8MediaPlayer mediaPlayer = playerConfig.getVideoContent().getMediaPlayer();
        // A started, paused or ended player is left alone, so repeated calls from the binder and
        // the presenter don't restart it.
        if (!mediaPlayer.isStarted() && !mediaPlayer.isPaused() && !mediaPlayer.isEnded()) {
            mediaPlayer.start();
        }
    }

    /**
     * Notifies the render listener that the ad has been bound to its view.
     */
    void notifyRendered() {
        if (renderListener != null) {
            renderListener.onAdRendered();
        }
    }

    void setRenderListener(RenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void release() {
        playerConfig.getVideoContent().getMediaPlayer().release();
    }

    interface RenderListener {
        void onAdRendered();
    }

}
