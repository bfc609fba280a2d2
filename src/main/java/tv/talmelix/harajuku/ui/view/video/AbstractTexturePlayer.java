/*
 * Provides the base for a TextureView that shows video. Subclasses own the actual player and load
 * its data. This class keeps the playback flags and state that subclasses update, and turns the
 * reported video size into a scaling matrix. A layout pass, a scale type change and, in
 * subclasses, a video size change all lead to updateTransform, which sets the view's transform
 * from the current view size, video size and scale type.
 */
package tv.talmelix.harajuku.ui.view.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

public abstract class AbstractTexturePlayer extends TextureView {
    /**
     * Pixel size of the decoded video; both stay 0 until a subclass stores a reported size, and
     * updateTransform and getBitmap read them.
     */
    public float videoWidth;
    public float videoHeight;
    public boolean sourceSet;

    public boolean surfaceAvailable;

    public VideoPlayerView.MediaPlayerListener mediaPlayerListener;

    public VideoPlayerView.ScaleType scaleType = VideoPlayerView.ScaleType.CENTER_CROP;

    public boolean prepared;
    public boolean playRequested;
    /**
     * Null until a subclass sets it; isPlaying compares it against PLAY, so it returns false while
     * it is null.
     */
    public VideoPlayerView.State state;

    public Surface surface;
    public boolean touchControlEnabled = true;

    public final boolean isPlaying(){
        return state == VideoPlayerView.State.PLAY;
    }

    public AbstractTexturePlayer(Context context) {
        super(context);
    }

    public final boolean isSourceSet() {
        return sourceSet;
    }

    public abstract void seekTo(int position);

    public final void setMediaPlayerListener(VideoPlayerView.MediaPlayerListener mediaPlayerListener) {
        this.mediaPlayerListener = mediaPlayerListener;
    }

    public abstract void setDataSource(AssetFileDescriptor assetFileDescriptor);

    public abstract void setDataSource(Uri uri);

    public abstract void handleSurfaceAvailable(SurfaceTexture surface, int width, int height);

    public abstract void play();

    public abstract void pause();

    public abstract void restart();

    public abstract boolean hasPlayer();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateTransform();
    }

    public final void updateTransform() {
        float viewWidth = getWidth(), viewHeight = getHeight();
        float scaleX = 1, scaleY = 1;
        // TextureView stretches the video to fill the view, so these scales correct that stretch
        // around the view centre: CENTER_CROP stretches one axis further so the video keeps its
        // aspect and overflows the view, and CENTER shrinks one axis so the video fits inside.
        switch (scaleType) {
            case CENTER_CROP:
                float ratioA, ratioB;
                if (videoWidth > viewWidth && videoHeight > viewHeight) {
                    ratioA = videoWidth / viewWidth;
                    ratioB = videoHeight / viewHeight;
                } else if (videoWidth < viewWidth && videoHeight < viewHeight) {
                    ratioA = viewHeight / videoHeight;
                    ratioB = viewWidth / videoWidth;
                } else if (viewWidth >= videoWidth) {
                    ratioA = 1;
                    ratioB = (viewWidth / videoWidth) / (viewHeight / videoHeight);
                } else if (viewHeight >= videoHeight) {
                    ratioA = (viewHeight / videoHeight) / (viewWidth / videoWidth);
                    ratioB = 1;
                } else {
                    ratioA = 1;
                    ratioB = 1;
                }
                if (ratioA == ratioB) {
                    scaleX = 1;
                    scaleY = 1;
                } else {
                    if (ratioA < ratioB) {
                        scaleY = ratioB / ratioA;
                        scaleX = 1;
                    } else {
                        scaleX = ratioA / ratioB;
                        scaleY = 1;
                    }
                }
                break;
            case CENTER:
                float widthRatio = viewWidth / videoWidth;
                float heightRatio = viewHeight / videoHeight;
                // Example: the same 1080x1920 view with 1920x1080 video gives widthRatio 0.5625
                // and heightRatio ≈ 1.78, so scaleX = 1 and scaleY ≈ 0.316, a centred band about
                // 607 pixels high.
                float ratio = Math.min(widthRatio, heightRatio);
                scaleX = ratio / widthRatio;
                scaleY = ratio / heightRatio;
                break;
        }
        float centerX = viewWidth / 2.0f;
        float centerY = viewHeight / 2.0f;

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, centerX, centerY);

        setTransform(matrix);
    }

    @Override
    public Bitmap getBitmap() {
        // Captures the frame at the video's own size, truncating the float dimensions.
        return getBitmap((int) videoWidth, (int) videoHeight);
    }

    public final void setScaleType(VideoPlayerView.ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public abstract void setMute(boolean mute);

    public abstract void setStreamingUrl(String url);

    public final void setEnabledTouchControl(boolean enabled) {
        touchControlEnabled = enabled;
    }
}
