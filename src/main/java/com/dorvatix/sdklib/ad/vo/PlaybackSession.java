/*
 * Process-wide singleton that carries the inline player's config, event broadcaster, redirector
 * and media player over to the full-screen player. The inline player fills in config, broadcaster
 * and redirector before it starts the full-screen activity. attachMediaPlayer reads the config, so
 * setConfig must run before it. clear drops the references but leaves wasPlaying unchanged.
 */
package com.dorvatix.sdklib.ad.vo;

import com.dorvatix.sdklib.VideoEventBroadcaster;
import com.dorvatix.sdklib.ad.Redirector;
import com.dorvatix.sdklib.ad.dao.FullScreenVideoViewConfig;
import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;
import com.dorvatix.sdklib.media.O8MediaPlayer;

class PlaybackSession {

    private O8MediaPlayer mediaPlayer;
    private VideoPlayerConfig config;
    private VideoEventBroadcaster eventBroadcaster;
    private Redirector redirector;
    /**
     * Boxed, so it stays null until a player is first attached. It records whether that player was
     * already playing at hand-off.
     */
    private Boolean wasPlaying;

    private static final PlaybackSession INSTANCE = new PlaybackSession();

    private PlaybackSession() {

    }

    static PlaybackSession getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the references held by the session, so they can be garbage collected.
     */
    void clear() {
        mediaPlayer = null;
        config = null;
        eventBroadcaster = null;
        redirector = null;
    }

    void attachMediaPlayer(O8MediaPlayer mp) {
        mediaPlayer = mp;
        // Read before the mute or unmute below, so it reflects the player's state at the moment of
        // attach.
        wasPlaying = mediaPlayer.isPlaying();

        FullScreenVideoViewConfig.Sound sound = config.getFullScreen().getVideoViewConfig().getSound();
        // Any Sound value other than ON or OFF leaves the player's current mute state unchanged.
        switch (sound) {
            case ON:
                mediaPlayer.unmute();
                break;
            case OFF:
                mediaPlayer.mute();
                break;
        }
    }

    void setEventBroadcaster(VideoEventBroadcaster broadcaster) {
        eventBroadcaster = broadcaster;
    }

    void setRedirector(Redirector redir) {
        redirector = redir;
    }

    void setConfig(VideoPlayerConfig config) {
        this.config = config;
    }

    /**
     * @return the attached media player
     */
    O8MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    VideoPlayerConfig getConfig() {
        return config;
    }

    Redirector getRedirector() {
        return redirector;
    }

    VideoEventBroadcaster getEventBroadcaster() {
        return eventBroadcaster;
    }

    Boolean getWasPlaying() {
        return wasPlaying;
    }
}
