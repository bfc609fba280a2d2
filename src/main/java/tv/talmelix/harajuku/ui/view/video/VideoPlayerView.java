/*
 * Wraps a single ExoTextureVideoView sized to fill this FrameLayout and forwards playback, source
 * and display calls to it through the AbstractTexturePlayer type. Source setters turn asset names,
 * raw resource ids and URLs into URIs, and streaming URLs go to the HLS path. The view also
 * resumes playback when its window becomes visible, under the conditions checked in
 * onWindowVisibilityChanged.
 */
package tv.talmelix.harajuku.ui.view.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {

    public enum ScaleType {
        CENTER_CROP, CENTER
    }

    private String url;

    private AbstractTexturePlayer texturePlayer;

    public VideoPlayerView(Context context) {
        super(context);
        initPlayerView();
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayerView();
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayerView();
    }

    private void initPlayerView() {
        // Every constructor builds the child here, so texturePlayer is never null after
        // construction.
        texturePlayer = new ExoTextureVideoView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        texturePlayer.setLayoutParams(layoutParams);
        addView(texturePlayer);
    }

    public void seekTo(int milliSeconds) {
        texturePlayer.seekTo(milliSeconds);
    }
    public boolean isSourceSet() {
        return texturePlayer.isSourceSet();
    }

    /**
     * True once a source setter has created the ExoPlayer instance, until it is released on
     * detach.
     */
    public boolean isPlayerReady() {
        return texturePlayer.hasPlayer();
    }

    public void play() {
        texturePlayer.play();
    }

    public void pause() {
        texturePlayer.pause();
    }

    public void restart() {
        texturePlayer.restart();
    }

    public boolean isPlaying(){
        return texturePlayer.isPlaying();
    }

    public boolean isSurfaceAvailable() {
        return  texturePlayer.isAvailable();
    }

    /**
     * Returns the current frame at the video's own size; getFrameBitmap takes an explicit size
     * instead.
     */
    public Bitmap getBitmap() {
        return texturePlayer.getBitmap();
    }

    public Bitmap getFrameBitmap(int width, int height) {
        return texturePlayer.getBitmap(width, height);
    }

    public int getCurrentPosition() {
        return texturePlayer.getCurrentPosition();
    }

    public int getDuration() {
        return texturePlayer.getDuration();
    }

    public ScaleType getScaleType() {
        return texturePlayer.scaleType;
    }

    /**
     * Runs the surface-available path again with the child's current texture and size, which binds
     * and starts playback if that has not happened yet.
     */
    public void redrawSurface() {
       texturePlayer.handleSurfaceAvailable(texturePlayer.getSurfaceTexture(), texturePlayer.getWidth(), texturePlayer.getHeight());
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Playback resumes only when the window turns visible, a player exists and a layout pass
        // is pending; in every other case the state is left untouched.
        if (visibility != View.VISIBLE) {
            return;
        }
        if (!isPlayerReady()) {
            return;
        }
        if (!isLayoutRequested()) {
            return;
        }
        play();
    }

    public void setAssetFile(String assetUrl) {
        Uri uri = Uri.parse("asset:///" + assetUrl);
        texturePlayer.setDataSource(uri);
    }

    public void setEnabledTouchControl(boolean enabled) {
        texturePlayer.setEnabledTouchControl(enabled);
    }

    public void setListener(MediaPlayerListener listener) {
        texturePlayer.setMediaPlayerListener(listener);
    }

    public void setMute(boolean mute) {
        texturePlayer.setMute(mute);
    }

    public void setRawData(int resId) {
        // Builds the URI from the package name and the numeric resource id.
        final String filePath = "android.resource://" + getContext().getPackageName() + "/" + resId;
        Uri uri = Uri.parse(filePath);
        texturePlayer.setDataSource(uri);
    }

    public void setScaleType(ScaleType scaleType) {
        texturePlayer.setScaleType(scaleType);
    }

    public void setStreamingUrl(String url) {
        this.url = url;
        texturePlayer.setStreamingUrl(url);
    }

    /**
     * Non-HLS URLs go through the extractor source; setStreamingUrl is the HLS path.
     */
    public void setUrl(String url) {
        this.url = url;
        Uri uri = Uri.parse(url);
        texturePlayer.setDataSource(uri);
    }

    /**
     * Playback states kept by the texture player: UNINITIALIZED after a new source, then PLAY and
     * PAUSE, END when playback finishes, and STOP after a player error.
     */
    public enum State{
        UNINITIALIZED, PLAY, STOP, PAUSE, END
    }

    /**
     * Callbacks from the texture player: onPrepared when preparation starts, onPlay and onPaused
     * on those transitions, and onCompletion once per entry into the ended state.
     */
    public interface MediaPlayerListener{
        void onCompletion();

        void onPaused();

        void onPlay();

        void onPrepared();
    }
}
