/*
 * Top-level ad player configuration parsed from one JSON object: the video content, the play
 * screen, and end, pause and fullscreen variants, each built by its own class. "content" and
 * "play_screen" are required; every other screen falls back to its no-argument default, so those
 * getters never return null. It also owns the three event broadcasters and holds playback flags
 * (enabled, started, interrupted) that callers set and read. play() drives the media player owned
 * by the content.
 */
package com.dorvatix.sdklib.ad.dao;

import com.dorvatix.sdklib.ActionEventBroadcaster;
import com.dorvatix.sdklib.ClickEventBroadcaster;
import com.dorvatix.sdklib.VideoEventBroadcaster;
import com.dorvatix.sdklib.media.O8MediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayerConfig {

    /**
     * {
     *      "content": {},
     *      "play_screen": {},
     *      "end_screen": {},
     *      "pause_screen": {},
     *      "pause_fullscreen": {},
     *      "play_fullscreen": {},
     *      "end_fullscreen": {}
     * }
     *
     */

    private Boolean enabled = true;

    private Boolean started = false;

    private Boolean interrupted = false;

    private VideoContent content;

    private PlayScreen playScreen;

    private EndScreen endScreen;

    private PauseScreen pauseScreen;

    private PauseFullScreen pauseFullScreen;

    private EndScreen endFullScreen;

    private FullScreen fullScreen;

    private VideoEventBroadcaster videoEventBroadcaster;

    private ActionEventBroadcaster actionEventBroadcaster;

    private ClickEventBroadcaster clickEventBroadcaster;

    public VideoPlayerConfig(JSONObject object) throws JSONException {
        // Content is parsed first, which also creates its media player.
        this.content = new VideoContent(object.getJSONObject("content"));
        this.playScreen = new PlayScreen(object.getJSONObject("play_screen"));
        JSONObject endScreenObject = object.optJSONObject("end_screen");
        if(endScreenObject != null) {
            // Reads the same "end_screen" object again, so the result matches endScreenObject.
            this.endScreen = new EndScreen(object.getJSONObject("end_screen"));
        } else {
            this.endScreen = new EndScreen();
        }
        JSONObject pauseScreenObject = object.optJSONObject("pause_screen");
        if(pauseScreenObject != null) {
            this.pauseScreen = new PauseScreen(pauseScreenObject);
        } else {
            this.pauseScreen = new PauseScreen();
        }
        JSONObject pauseFullScreenObject = object.optJSONObject("pause_fullscreen");
        if(pauseFullScreenObject != null) {
            this.pauseFullScreen = new PauseFullScreen(pauseFullScreenObject);
        } else {
            this.pauseFullScreen = new PauseFullScreen();
        }
        JSONObject fullScreenObject = object.optJSONObject("play_fullscreen");
        if(fullScreenObject != null) {
            // Built from "play_fullscreen"; without it the default FullScreen gives portrait,
            // rotation allowed and a black background.
            this.fullScreen = new FullScreen(fullScreenObject);
        } else {
            this.fullScreen = new FullScreen();
        }
        JSONObject endFullScreenObject = object.optJSONObject("end_fullscreen");
        if(endFullScreenObject != null) {
            this.endFullScreen = new EndScreen(endFullScreenObject);
        } else {
            this.endFullScreen = new EndScreen();
        }
        // The broadcasters are created per config, so each player config has its own set.
        this.videoEventBroadcaster = new VideoEventBroadcaster();
        this.actionEventBroadcaster = new ActionEventBroadcaster();
        this.clickEventBroadcaster = new ClickEventBroadcaster();
    }

    public VideoEventBroadcaster getVideoEventBroadcaster() {
        return videoEventBroadcaster;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public ActionEventBroadcaster getActionEventBroadcaster() {
        return actionEventBroadcaster;
    }

    public void setInterrupted(Boolean interrupted) {
        this.interrupted = interrupted;
    }

    public ClickEventBroadcaster getClickEventBroadcaster() {
        return clickEventBroadcaster;
    }

    public VideoContent getVideoContent() {
        return content;
    }

    public PlayScreen getPlayScreen() {
        return playScreen;
    }

    public EndScreen getEndScreen() {
        return endScreen;
    }

    public PauseScreen getPauseScreen() {
        return pauseScreen;
    }

    public PauseFullScreen getPauseFullScreen() {
        return pauseFullScreen;
    }

    public FullScreen getFullScreen() {
        return fullScreen;
    }

    public EndScreen getEndFullScreen() {
        return endFullScreen;
    }

    public Boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Prepares and starts the player only when it is not already playing, so calling play() again
     * while playing leaves the player alone; started becomes true either way.
     */
    public void play() {
        O8MediaPlayer player = getVideoContent().getMediaPlayer();
        if(! player.isPlaying()) {
            player.prepare();
            player.start();
        }
        this.started = true;
    }

    public void setStarted(Boolean started) {
        this.started = started;
    }

    public Boolean isStarted() {
        return this.started;
    }

    public Boolean isInterrupted() {
        return this.interrupted;
    }

}
