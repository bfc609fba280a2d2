// Stand-in for ExoPlayer's SimpleExoPlayer: decodes nothing. It keeps the play-when-ready flag,
// the position and the state (a prepared source is READY with duration 0) and tells the
// listeners when they change.
package com.google.android.exoplayer2;

import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long position;

    SimpleExoPlayer() {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoListener(VideoListener listener) {
    }

    public void setVideoTextureView(TextureView textureView) {
    }

    public void setVolume(float volume) {
    }

    /**
     * Unlike ExoPlayer, which passes through BUFFERING and reports changes later on the player's
     * looper, this goes straight to READY and calls the listeners synchronously.
     */
    public void prepare(MediaSource mediaSource) {
        position = 0;
        setState(playWhenReady, STATE_READY);
    }

    public void seekTo(long positionMs) {
        position = positionMs;
        for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onSeekProcessed();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        setState(playWhenReady, playbackState);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /**
     * Never advances while playing: only prepare and seekTo change it.
     */
    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0;
    }

    public void stop() {
        setState(playWhenReady, STATE_IDLE);
    }

    public void release() {
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    private void setState(boolean playWhenReady, int playbackState) {
        if (this.playWhenReady == playWhenReady && this.playbackState == playbackState) return;
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }
}
