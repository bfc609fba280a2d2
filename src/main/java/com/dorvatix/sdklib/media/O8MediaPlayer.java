/*
 * Wraps an Android MediaPlayer with its own playback state, so calls made before the media loads
 * are remembered and applied in onPrepared. play marks the state PLAYING and loads the media if
 * needed; once the media is loaded it seeks to resumePosition and starts. pause and suspend store
 * the position in resumePosition, so the next play continues from there. Loading or playback
 * errors move the state to ERROR and reach the error listener; in that state prepare and play do
 * nothing.
 */
package com.dorvatix.sdklib.media;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * The ad video's player, on Android's MediaPlayer. The media is loaded by prepare (or start, which
 * prefetches), played by play and drawn on the surface set by setSurfaceTexture. Positions and the
 * duration are in milliseconds.
 */
public class O8MediaPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener {

    /**
     * start leaves the state IDLE; play sets PLAYING, pause and suspend set their own states, and
     * the MediaPlayer callbacks set ENDED and ERROR.
     */
    public enum PlaybackState {
        IDLE, BUFFERING, PLAYING, PAUSED, SUSPENDED, ENDED, ERROR
    }

    public interface OnPreparedListener {
        void onPrepared(O8MediaPlayer mediaPlayer);
    }

    public interface OnErrorListener {
        void onError(O8MediaPlayer mediaPlayer, ExoPlaybackException e);
    }

    public interface OnCompletionListener {
        void onCompletion(O8MediaPlayer mediaPlayer);
    }

    private final Uri uri;
    private MediaPlayer player;
    private Surface surface;
    private PlaybackState state = PlaybackState.IDLE;
    private boolean prepared, started, seeking, muted, soundConfigured;
    /**
     * resumePosition is the offset in ms that play seeks to; duration is only what setDuration was
     * given and is not read from the media.
     */
    private int duration, resumePosition;
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;

    public O8MediaPlayer(Uri uri) {
        this.uri = uri;
    }

    public void prepare() {
        // At most one MediaPlayer exists until release clears it, and a player in ERROR is not
        // loaded again, so repeated calls do nothing.
        if (player != null || state == PlaybackState.ERROR) return;
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        player.setOnSeekCompleteListener(this);
        try {
            player.setDataSource(uri.toString());
            if (surface != null) player.setSurface(surface);
            // Loading finishes later in onPrepared. A surface set before this point is attached
            // here; one set later is attached by setSurfaceTexture.
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource failures go to ERROR and the error listener instead of being thrown to
            // the caller.
            fail(new ExoPlaybackException(String.valueOf(e.getMessage())));
        }
    }

    /** Starts loading the media ahead of playback. */
    public void start() {
        started = true;
        prepare();
    }

    public void play() {
        if (hasError()) return;
        started = true;
        // PLAYING is set before loading so that onPrepared sees it and calls play again, which
        // then seeks and starts.
        state = PlaybackState.PLAYING;
        prepare();
        if (prepared) {
            // Seeking to resumePosition first makes playback after pause, suspend or seekTo
            // continue from the stored offset.
            player.seekTo(resumePosition);
            player.start();
        }
    }

    public void resume() {
        play();
    }

    public void pause() {
        stop(PlaybackState.PAUSED);
    }

    public void suspend() {
        stop(PlaybackState.SUSPENDED);
    }

    private void stop(PlaybackState newState) {
        // The position is saved only while the media is actually playing, so pausing twice or
        // before loading keeps the earlier resumePosition.
        if (prepared && player.isPlaying()) {
            resumePosition = player.getCurrentPosition();
            player.pause();
        }
        state = newState;
    }

    public void seekTo(int positionMs) {
        // Stored first, so a player that has not loaded starts here once play runs. A loaded
        // player seeks now, and isSeeking stays true until onSeekComplete.
        resumePosition = positionMs;
        if (prepared) {
            seeking = true;
            player.seekTo(positionMs);
        }
        // Leaving ENDED makes getCurrentPosition read the player again instead of the stored end
        // position.
        if (state == PlaybackState.ENDED) state = PlaybackState.PAUSED;
    }

    public void setResumePosition(int positionMs) {
        resumePosition = positionMs;
    }

    public void setSurfaceTexture(SurfaceTexture texture) {
        Surface previous = surface;
        // The new surface is handed to the player before the old one is released, so the player
        // never holds a released surface. A null texture only detaches the player.
        surface = texture != null ? new Surface(texture) : null;
        if (player != null) player.setSurface(surface);
        if (previous != null) previous.release();
    }

    /** Takes the player off its surface; the media stays loaded. */
    public void detach() {
        Surface previous = surface;
        surface = null;
        if (player != null) player.setSurface(null);
        if (previous != null) previous.release();
    }

    public void release() {
        // Clearing player and prepared lets a later prepare or play build a fresh MediaPlayer, and
        // resetting the state also clears ERROR. resumePosition, mute and started are kept.
        if (player != null) player.release();
        player = null;
        prepared = false;
        state = PlaybackState.IDLE;
    }

    public void mute() {
        setMuted(true);
    }

    public void unmute() {
        setMuted(false);
    }

    private void setMuted(boolean muted) {
        this.muted = muted;
        // soundConfigured records that a volume was chosen, so onPrepared applies it again to the
        // loaded player; otherwise the player keeps its default volume.
        soundConfigured = true;
        if (player != null) player.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
    }

    public void setDuration(int durationMs) {
        duration = durationMs;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentPosition() {
        // After completion resumePosition holds the duration, so with setDuration(15000) an ended
        // ad reports 15000 ms.
        return prepared && state != PlaybackState.ENDED ? player.getCurrentPosition() : resumePosition;
    }

    public PlaybackState getPlaybackState() {
        return state;
    }

    public Boolean isPlaying() { return state == PlaybackState.PLAYING; }
    public Boolean isPaused() { return state == PlaybackState.PAUSED; }
    public Boolean isSuspended() { return state == PlaybackState.SUSPENDED; }
    public Boolean isEnded() { return state == PlaybackState.ENDED; }
    public Boolean hasError() { return state == PlaybackState.ERROR; }
    /**
     * Play was asked for, but the media has not loaded yet.
     */
    public Boolean isBuffering() { return state == PlaybackState.PLAYING && !prepared; }
    public Boolean isPrepared() { return prepared; }
    public Boolean isSeeking() { return seeking; }
    public Boolean isStarted() { return started; }
    public Boolean hasStarted() { return started; }
    public Boolean isSoundOn() { return !muted; }
    public Boolean isSoundConfigured() { return soundConfigured; }
    /** A player whose media failed to load has nothing to show. */
    public Boolean isUnavailable() { return hasError(); }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    private void fail(ExoPlaybackException e) {
        state = PlaybackState.ERROR;
        if (errorListener != null) errorListener.onError(this, e);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (soundConfigured) setMuted(muted);
        // A play requested during loading is carried out now. play re-enters prepare, which
        // returns at once because player is set.
        if (state == PlaybackState.PLAYING) play();
        if (preparedListener != null) preparedListener.onPrepared(this);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fail(new ExoPlaybackException("MediaPlayer error " + what + "/" + extra));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Keeps an errored player in ERROR rather than reporting it as ended.
        if (state == PlaybackState.ERROR) return;
        state = PlaybackState.ENDED;
        resumePosition = duration;
        if (completionListener != null) completionListener.onCompletion(this);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        seeking = false;
    }
}
