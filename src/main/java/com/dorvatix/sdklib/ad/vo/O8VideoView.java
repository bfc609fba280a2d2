/*
 * Renders an ad video on a TextureView and keeps the shared O8MediaPlayer in step with the
 * surface, the view's on-screen visibility and the host activity's lifecycle. attachConfig takes
 * the player from a VideoPlayerConfig and prepares it. Once the surface exists, attachPlayer binds
 * the surface, tells PlayerListeners, and starts a 10 ms state checker that plays or suspends the
 * player depending on visibility. While the player is playing, a self-reposting progress task
 * reports positions, captures end-screen frames and flags stalls. Playback changes go out to
 * registered listeners, which is how the overlay views in this package follow the player.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.dorvatix.sdklib.AdActivityLifeCycleListener;
import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.ad.dao.EndScreen;
import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;
import com.dorvatix.sdklib.ad.dao.VideoViewConfig;
import com.dorvatix.sdklib.media.O8MediaPlayer;
import com.dorvatix.sdklib.media.O8MediaPlayer.PlaybackState;
import com.dorvatix.sdklib.util.ViewUtils;

import java.util.ArrayList;

/**
 * VideoView is a subclass of TextureView and functions as it's name implies
 * The VideoView listens to it's surface and calls it's own methods which
 * manages the state of the player
 */
public class O8VideoView extends TextureView implements
        TextureView.SurfaceTextureListener,
        View.OnTouchListener,
AdActivityLifeCycleListener {

    /**
     * Null until attachConfig runs and again after release; most public getters call into it
     * without a null check.
     */
    private O8MediaPlayer player;
    /**
     * Read once right after prepare in attachConfig and used as the total for end-screen
     * decisions.
     */
    private Integer durationMs;
    private ArrayList<PlayerListener> playerListeners = new ArrayList<>();
    private ArrayList<StallListener> stallListeners = new ArrayList<>();
    private ArrayList<ProgressListener> progressListeners = new ArrayList<>();
    private ArrayList<StateListener> stateListeners = new ArrayList<>();
    private ArrayList<EndListener> endListeners = new ArrayList<>();
    private ArrayList<TouchListener> touchListeners = new ArrayList<>();
    private EndScreen endScreen;
    private VideoViewConfig.AspectRatio aspectRatio;
    /**
     * Passed to ViewUtils.isVisible to decide whether the view counts as visible for autoplay and
     * suspend.
     */
    private static Integer visibilityThreshold = 50;
    private Boolean fullScreen;
    /**
     * Replaced on every startPlayback; removeCallbacks on this field cancels only the task stored
     * last.
     */
    private Runnable progressTask;
    private Runnable stateTask;
    /**
     * Set by handOffPlayer and cleared by attachPlayer, so a surface teardown during a hand-off
     * does not suspend the player.
     */
    private Boolean playerHeld = false;

    public O8VideoView(Context context) {
        this(context, null);
    }

    public O8VideoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public O8VideoView(Context context, AttributeSet attr, int style) {
        super(context, attr, style);

        // Reads the fullscreen flag from the XML attributes; it defaults to false when the
        // attribute is absent or attr is null.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attr,
                R.styleable.O8VideoComponent,
                0,
                0
        );
        try {
            setFullScreenMode(a.getBoolean(R.styleable.O8VideoComponent_fullscreen, false));
        } finally {
            // TypedArray must be recycled even if reading fails, hence the finally block.
            a.recycle();

        }

        // The view listens to its own surface and touches, so attaching and detaching the player
        // follows the TextureView lifecycle.
        setSurfaceTextureListener(this);
        setOnTouchListener(this);
    }

    /**
     * Registered by attachPlayer only when the player has not already ended, so the end is never
     * reported twice.
     */
    O8MediaPlayer.OnCompletionListener completionListener = new O8MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(O8MediaPlayer mediaPlayer) {
            // Stops position polling first so no later tick reports a position after the final one
            // sent here.
            O8VideoView.this.removeCallbacks(progressTask);
            notifyProgress(mediaPlayer.getCurrentPosition());
            notifyStateChanged();
            notifyEnded();
        }
    };

    private void notifyProgress(int progress) {
        for (ProgressListener listener : progressListeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * Offers the current frame to the end screen whenever it asks for one at this position and
     * duration; seeking or error states are skipped so no transient frame is kept.
     */
    private void updateEndScreen() {
        if (player != null) {
            if (!isSeeking() && !player.hasError()) {
                if (endScreen.shouldShowAt(player.getCurrentPosition(), getVideoDurationMSec()))
                    endScreen.setBitmap(getBitmap());
            }
        }

    }

    /**
     * Starts only one polling loop: a second call while stateTask is set does nothing. The loop
     * reposts itself every 10 ms until stopStateChecker clears it, and it skips syncing while
     * there is no player or the player is in error.
     */
    private void startStateChecker() {
        if (stateTask == null) {
            stateTask = new Runnable() {
                @Override
                public void run() {
                    if (player != null && !player.hasError()) {
                        syncState();
                    }

                    postDelayed(stateTask, 10);
                }
            };

            post(stateTask);
        }
    }

    /**
     * Nulling the field lets a later startStateChecker create a new loop.
     */
    private void stopStateChecker() {

        if (stateTask != null) {
            removeCallbacks(stateTask);
            stateTask = null;
        }
    }

    /**
     * Each call builds a fresh counter state, so stall detection restarts with every
     * startPlayback.
     */
    private Runnable createProgressTask() {
        return new Runnable() {
            private int lastPosition = 0;
            private int stalledTicks = 0;

            // A stall is 1000 consecutive ticks with an unchanged position; the counter resets as
            // soon as the position moves.
            private Boolean isStalled() { return stalledTicks >= 1000; }

            @Override
            public void run() {
                // Once the player stops playing the task does not repost, so the loop ends on its
                // own after pause, suspend or completion.
                if (player != null && isPlaying()) {

                    int currentPosition = player.getCurrentPosition();

                    if (currentPosition == lastPosition) {
                        // progress is not increasing
                        stalledTicks++;

                        // Every tick from the 1000th onward notifies stall listeners again, until
                        // the position moves.
                        if (isStalled()) {
                            notifyStalled();
                        }
                    } else {
                        // progress is increasing
                        stalledTicks = 0;
                        lastPosition = currentPosition;
                        updateEndScreen();
                        notifyProgress(currentPosition);
                    }

                    // Reposts through the field, so the loop keeps running the task that
                    // startPlayback stored last.
                    postDelayed(progressTask, 1);
                }


            }
        };
    }

    void addEndListener(EndListener listener) {
        endListeners.add(listener);
    }

    private void notifyStalled() {
        for (StallListener listener : stallListeners) {
            listener.onStalled();
        }
    }

    private void notifyEnded() {
        for (EndListener listener : endListeners) {
            listener.onEnded();
        }
    }

    /**
     * Will resolve the actual playBackState of the player
     * based on a Visibility value
     * @param playBackState the playbackState in which the media was left
     * @param visible visibility of the view
     *
     * @return the resolved playback state
     */

    PlaybackState resolvePlaybackState(PlaybackState playBackState, Boolean visible) {

        // A state the user or the media chose (ended or paused) is kept as it is; visibility only
        // decides between playing and suspended. Example: PLAYING while hidden gives SUSPENDED,
        // PAUSED while hidden stays PAUSED.
        if ((playBackState == PlaybackState.ENDED) ||
            (playBackState == PlaybackState.PAUSED)) return playBackState;

        if (visible) {
            return PlaybackState.PLAYING;
        } else {
            return PlaybackState.SUSPENDED;
        }
    }

    /**
     * Returns a boolean if a player is attached and prepared
     * @return a boolean true or false
     */

    public Boolean isReady() { return player != null && player.isPrepared(); }


    /**
     * Moves the player back or forth
     * @param offset an Integer value of position to seekTo
     */

    void seekTo(int offset) {
        // The resume position is stored too, so the player can restart from this offset later.
        player.seekTo(offset);
        player.setResumePosition(offset);
    }

    /**
     * Tells the view which config to receive and load
     * @param config the config which generally contains all the views, listeners, values
     */

    void attachConfig(VideoPlayerConfig config) {
        // A player that is playing or buffering is left alone and the new config is ignored. A
        // different previous player is detached before it is replaced.
        if (player != null) {
            if (player.isPlaying() || player.isBuffering()) return;

            if (!player.equals(config.getVideoContent().getMediaPlayer())) {
                player.detach();
            }
        }

        this.player = config.getVideoContent().getMediaPlayer();
        this.player.prepare();
        // The duration is read only after prepare, because the end-screen logic later divides
        // position against this value.
        this.durationMs = player.getDuration();

        // Fullscreen views take the fullscreen end screen; others take the inline one.
        this.endScreen = isFullScreen() ? config.getEndFullScreen() : config.getEndScreen();

        // A player already in error only reports its state and is never bound to the surface.
        // Otherwise errors that come later are reported through the error listener.
        if (player.hasError()) {
            notifyStateChanged();
        } else {
            player.setOnErrorListener(new O8MediaPlayer.OnErrorListener() {
                @Override
                public void onError(O8MediaPlayer mediaPlayer, ExoPlaybackException e) {
                    notifyStateChanged();
                }
            });

            // Without a surface yet, binding waits for onSurfaceTextureAvailable.
            if (isAvailable()) {
                attachPlayer(player);
            }
        }
    }

    void addPlayerListener(PlayerListener l) { playerListeners.add(l); }
    void addProgressListener(ProgressListener l) { progressListeners.add(l); }
    void addStallListener(StallListener l) { stallListeners.add(l); }
    void addTouchListener(TouchListener l) { touchListeners.add(l); }
    void addStateListener(StateListener l) { stateListeners.add(l); }

    /**
     * Tells the view to attach a player
     * @param player the media player to attach
     */

    void attachPlayer(O8MediaPlayer player) {
        // Binds the surface, lets PlayerListeners such as toggles read the player's state, then
        // applies visibility through syncState.
        if (player.hasError()) {
            notifyStateChanged();
        } else {
            player.setSurfaceTexture(getSurfaceTexture());
            for (PlayerListener hook : playerListeners) {
                hook.onPlayerAttached(player);
            }

            syncState();

            if (isPaused()) {
                // A paused player is sought to its own position and its state is re-sent so
                // overlays show the paused state.
                seekTo(player.getCurrentPosition());
                notifyStateChanged();
            }

            // An ended player reports its end at once instead of waiting for a completion callback
            // that will not come.
            if (isEnded()) {
                seekTo(player.getCurrentPosition());
                notifyStateChanged();
                notifyEnded();
            } else {
                player.setOnCompletionListener(completionListener);
            }

            playerHeld = false;
        }
    }

    /**
     * Handy getters in order to clean up ungly syntax
     * @return a boolean true or false if the controls is in a certain state
     * ex: This returns a boolean if the player is in a playing state
     */
    public Boolean isPlaying() { return player.isPlaying(); }
    public Boolean isPaused() { return player.isPaused(); }
    public Boolean isSeeking() { return player.isSeeking(); }
    public Boolean isEnded() { return player.isEnded(); }
    public Boolean isSuspended() { return player.isSuspended(); }
    public Boolean isVisible() {
        return ViewUtils.isVisible(this, visibilityThreshold);
    }
    public PlaybackState getPlayBackState() {
        return player.getPlaybackState();
    }
    public Integer getVideoDurationMSec() { return this.durationMs; }
    public Boolean isFullScreen() { return this.fullScreen; }
    public Boolean isPlayerHeld() {
        return playerHeld;
    }
    public Boolean hasNoPlayer() { return player == null ; }

    /**
     * Passes the player to the PlaybackSession singleton, marked as held so this view's surface
     * teardown leaves it running.
     */
    void handOffPlayer() {
        PlaybackSession.getInstance().attachMediaPlayer(player);
        playerHeld = true;
    }

    /**
     * Called by the state checker every tick and by attachPlayer; a seek in progress blocks both
     * transitions.
     */
    void syncState() {
        PlaybackState playBackState = getPlayBackState();
        Boolean visible = isVisible();

        PlaybackState state = resolvePlaybackState(playBackState, visible);

        if (state == PlaybackState.PLAYING && !isPlaying() && !isSeeking()) {
            startPlayback();
        } else if (state == PlaybackState.SUSPENDED && !isSuspended() && !isSeeking()) {
            suspendPlayback();
        }
    }
    void startPlayback() {
        // Needs an available surface. Each start creates a new progress task and posts it.
        if (isAvailable() && !isPlaying()) {
            player.play();
            progressTask = createProgressTask();
            post(progressTask);

            notifyStateChanged();
        }
    }
    void pausePlayback() {
        // Cancels progress polling, since a paused player's position stays still and would
        // otherwise count as a stall.
        if (!isPaused()) {
            player.pause();
            removeCallbacks(progressTask);
            notifyStateChanged();
        }
    }

    /**
     * Allows users to control the playback with one button
     */

    void togglePlayback() {
        // Toggles only between playing and paused; ended or suspended players are left unchanged.
        if (isPlaying()) pausePlayback();
        else if (isPaused()) startPlayback();
    }

    /**
     * Manages the player when the activity pauses
     */

    @Override
    public void onActivityPaused() {
        // The player is detached before the suspend check runs.
        if (player != null) {
            player.detach();
        }

        if (!hasNoPlayer() && isPlaying()) {
            suspendPlayback();
        }

        stopStateChecker();
    }

    /**
     * Manages the player when the activity resumes
     */

    @Override
    public void onActivityResumed() {
        // Does nothing until the surface exists; onSurfaceTextureAvailable handles that case.
        if (player == null || !isAvailable()) return;

        // Fullscreen resumes only a suspended player and starts no state checker, so visibility
        // never suspends fullscreen playback. Inline views rebind and restart polling.
        if (isFullScreen()) {
           if (isSuspended()) {
               startPlayback();
           }
        } else {
            attachPlayer(player);
            startStateChecker();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (aspectRatio != null) {
            int aspectWidth = aspectRatio.getWidth();
            int aspectHeight = aspectRatio.getHeight();

            // Fullscreen landscape fits width to height, otherwise height to width. Example, 16:9:
            // a fullscreen height of 1080 gives width 1080*16/9 = 1920; an inline width of 1080
            // gives height 9720/16 = 607 after integer division.
            if (fullScreen && (width >= height)) {
                width = (height * aspectWidth) / aspectHeight;
            } else {
                height = (width * aspectHeight) / aspectWidth;
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Only inline views poll visibility.
        if (!isFullScreen()) {
            startStateChecker();
        }

        // Attaching during a seek is skipped.
        if (player != null && !isSeeking()) {
            attachPlayer(player);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

        stopStateChecker();

        // Inline playback is suspended when the surface goes away, unless the player was handed
        // off or the view is fullscreen.
        if (player != null && isPlaying() && !isPlayerHeld() && !isFullScreen()) {
            suspendPlayback();
        }

        // An unprepared player drops its prepared and error callbacks so they no longer reach this
        // view.
        if (player != null && !player.isPrepared()) {
            player.setOnPreparedListener((O8MediaPlayer.OnPreparedListener) null);
            player.setOnErrorListener((O8MediaPlayer.OnErrorListener) null);
        }

        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event is consumed; only ACTION_UP on a ready player reaches the touch listeners.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) return true;
        if (isReady()) {
            for (TouchListener listener : touchListeners) {
                listener.onViewTouched((O8VideoView) view);
            }
        }

        return true;
    }

    /**
     * Progress polling stops here too, like in pausePlayback.
     */
    void suspendPlayback() {
        if (!isSuspended()) {
            player.suspend();
            removeCallbacks(progressTask);
            notifyStateChanged();
        }
    }

    /**
     * Listeners are cleared before releasing, so nothing is notified during teardown; the view
     * then counts as having no player.
     */
    void release() {
        clearListeners();
        if (player != null) player.release();
        player = null;
    }

    /**
     * Sends the player's current state rather than a passed value, so every caller reports what
     * the player reports now.
     */
    void notifyStateChanged() {
        for (StateListener listener : stateListeners) {
            listener.onStateChanged(player.getPlaybackState());
        }
    }

    void clearListeners() {
        touchListeners.clear();
        stateListeners.clear();
        playerListeners.clear();
        touchListeners.clear();
        progressListeners.clear();
        stallListeners.clear();
        endListeners.clear();
        touchListeners.clear();
    }

    void setAspectRatio(VideoViewConfig.AspectRatio ratio) {
        this.aspectRatio = ratio;
    }

    void setFullScreenMode(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    interface PlayerListener {
        void onPlayerAttached(O8MediaPlayer player);
    }
    interface ProgressListener {
        void onProgress(int progress);
    }
    interface StateListener {
        void onStateChanged(PlaybackState newState);
    }
    interface StallListener {
        void onStalled();
    }
    interface EndListener {
        void onEnded();
    }
    interface TouchListener {
        void onViewTouched(O8VideoView target);
    }
}
