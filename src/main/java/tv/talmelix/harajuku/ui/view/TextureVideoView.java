/*
 * Plays one media source through MediaPlayer onto this TextureView's SurfaceTexture and scales the
 * picture with a transform matrix. setDataSource builds a new player and prepares it
 * asynchronously. start only records a request, and playback begins at whichever comes last:
 * preparation, surface availability, or the request. Events go to one optional
 * MediaPlayerListener. Destroying the surface releases the player, so setDataSource must be called
 * again after that.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import tv.talmelix.harajuku.util.ErrorUtil;

/**
 * Plays one video file or URL with MediaPlayer on a TextureView, scaled by ScaleType. The video
 * starts once play() (or start()) was called and both the surface and the player are ready.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public enum ScaleType {
        CENTER_CROP, CENTER
    }

    /** Playback events; implement the ones needed. */
    public interface MediaPlayerListener {
        default void onVideoSizeChanged(int width, int height) {}

        default void onPrepared(int duration) {}

        default void onPrepared(int duration, int videoWidth, int videoHeight) {}

        default void onPlaybackStarted(int currentTime) {}

        default void onPlaybackPaused() {}

        default void onPlaybackStopped() {}

        default void onLoadingStart() {}

        default void onBufferingEnd(int totalTime, int startAt, int endAt) {}

        default void onCompletion() {}

        default void onError(int what, int extra) {}
    }

    private MediaPlayer player;
    private Surface surface;
    private MediaPlayerListener listener;
    private ScaleType scaleType = ScaleType.CENTER_CROP;
    private boolean prepared;
    /**
     * Set by start and cleared by pause. The prepared and surface-available callbacks check it to
     * begin playback that was asked for before they fired.
     */
    private boolean playRequested;
    /**
     * True exactly while no player exists, from construction until setDataSource and again after
     * release.
     */
    private boolean released = true;
    private boolean touchControlEnabled = true;
    /**
     * Read from the player when it is prepared. While either size is zero, updateTransform does
     * nothing.
     */
    private int videoWidth;
    private int videoHeight;

    public TextureVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        updateTransform();
    }

    public void setEnabledTouchControl(boolean enabled) {
        touchControlEnabled = enabled;
    }

    public void setDataSource(String path) {
        // The previous player is released first, so the view drives at most one MediaPlayer at a
        // time.
        release();
        player = new MediaPlayer();
        released = false;
        prepared = false;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            updateTransform();
            if (listener != null) {
                listener.onVideoSizeChanged(videoWidth, videoHeight);
                // Both onPrepared overloads are called, so a listener may implement either one.
                listener.onPrepared(mp.getDuration());
                listener.onPrepared(mp.getDuration(), videoWidth, videoHeight);
            }
            // A play request made before preparation finished is carried out here.
            if (playRequested) start();
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
                listener.onPlaybackStopped();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onError(what, extra);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(path);
            // If the surface is not available yet, onSurfaceTextureAvailable attaches it later.
            if (surface != null) player.setSurface(surface);
            if (listener != null) listener.onLoadingStart();
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // On failure the player stays unprepared, so start keeps returning early.
            ErrorUtil.handle(e);
        }
    }

    public void play() {
        start();
    }

    public void start() {
        // The request is recorded before the checks, so a start that comes too early is replayed
        // by the prepared or surface callback.
        playRequested = true;
        if (player == null || !prepared || surface == null) return;
        player.start();
        if (listener != null) listener.onPlaybackStarted(player.getCurrentPosition());
    }

    public void pause() {
        // Clearing the request also stops a pending start from firing once preparation ends.
        playRequested = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            if (listener != null) listener.onPlaybackPaused();
        }
    }

    public void seekTo(int position) {
        if (player != null && prepared) player.seekTo(position);
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public boolean isReleased() {
        return released;
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    /**
     * Leaves playRequested and the video size as they are, so a later setDataSource starts playing
     * on prepare if a start was pending.
     */
    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        released = true;
    }

    private void updateTransform() {
        // There is nothing to fit until both the video size and the view size are known. The
        // prepared and surface callbacks call this again.
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) return;
        float sx = (float) getWidth() / videoWidth;
        float sy = (float) getHeight() / videoHeight;
        float scale = scaleType == ScaleType.CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
        Matrix matrix = new Matrix();
        // TextureView stretches the video to fill the view, so the matrix undoes that stretch.
        // Example: a 1080x1920 view and a 1920x1080 video give sx 0.5625 and sy about 1.778.
        // CENTER_CROP uses 1.778, which gives x scale 3.16 and y scale 1.0, filling the height and
        // cropping the width. CENTER uses 0.5625, which gives 1.0 and 0.316, letterboxed.
        matrix.setScale(videoWidth * scale / getWidth(), videoHeight * scale / getHeight(), getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A finger lift toggles between playing and paused. The event is consumed, so the
        // superclass never sees it.
        if (touchControlEnabled && event.getAction() == MotionEvent.ACTION_UP) {
            if (isPlaying()) pause(); else start();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The player may already exist. It gets the new surface, and a pending start is carried
        // out.
        surface = new Surface(texture);
        if (player != null) player.setSurface(surface);
        updateTransform();
        if (playRequested) start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is released with its output surface. Returning true lets the TextureView
        // release the SurfaceTexture itself.
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
