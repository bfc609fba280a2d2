/*
 * Plays video in a TextureView through ExoPlayer, using HLS for streaming URLs and a plain
 * extractor source for other URIs. Setting a source rebuilds the player and prepares the media. If
 * the texture already exists, it then runs the surface-available path directly; otherwise the
 * SurfaceTexture listener runs that path later. play() only starts once a source is set,
 * preparation has begun and the surface exists, and it is called again from prepareSource and the
 * first surface callback. The state field mirrors playback for listeners and is moved by play(),
 * pause(), player errors and the ended transition.
 */
package tv.talmelix.harajuku.ui.view.video;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;

import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;

import timber.log.Timber;

import tv.talmelix.harajuku.v3.R;

public class ExoTextureVideoView extends AbstractTexturePlayer implements TextureView.SurfaceTextureListener, Player.EventListener, SimpleExoPlayer.VideoListener,
                                                                          ExtractorMediaSource.EventListener, MediaSourceEventListener {
    private Uri dataUri;
    private String streamingUrl;
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    private boolean streaming;

    /**
     * Formats the user agent as name/version (Linux;Android release) plus a fixed library tag; if
     * the package lookup fails, "?" takes the place of the version.
     */
    private static String buildUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.8.3";
    }

    @Override
    public void seekTo(int milliSeconds){
        // Does nothing when no player exists, as before a source is set or after release.
        Optional.ofNullable(player).ifPresent(simplePlayer -> seekPlayer(milliSeconds, simplePlayer));
    }

    private static void seekPlayer(int milliSeconds, SimpleExoPlayer simplePlayer) {
        simplePlayer.seekTo(milliSeconds);
    }

    /**
     * Last playback state seen from the player, used to fire completion only on the transition
     * into ENDED.
     */
    private int playbackState;

    public ExoTextureVideoView(Context context) {
        super(context);
    }

    /**
     * The Surface argument only gates the call from initPlayer; the player is bound to this
     * TextureView itself.
     */
    private void attachVideoView(Surface surface) {
        player.setVideoTextureView(this);
    }

    /**
     * Clearing player and surface lets hasPlayer report false and makes the next surface callback
     * wrap a fresh Surface.
     */
    private void releasePlayer(SimpleExoPlayer player) {
        player.setPlayWhenReady(false);
        player.removeListener(this);
        player.release();
        this.player = null;
        this.surface = null;
    }

    private static void pausePlayer(SimpleExoPlayer player) {
        player.setPlayWhenReady(false);
    }

    private void initView() {
        // Runs on each attach to a window, so the scale type is reset to CENTER_CROP every time;
        // registering the listener is what lets the texture callbacks below fire.
        ButterKnife.bind(this);
        setScaleType(VideoPlayerView.ScaleType.CENTER_CROP);
        setSurfaceTextureListener(this);
    }

    /**
     * Each new source gets a fresh player, so any earlier player is unregistered and released
     * first.
     */
    private void initPlayer(){
        if(player != null){
            player.removeListener(this);
            player.release();
            player = null;
        }
        String userAgent = buildUserAgent(getContext(), getContext().getString(R.string.app_name));
        // One bandwidth meter feeds both the data source factory and adaptive track selection, so
        // throughput measured while loading steers the choice of stream variant.
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(getContext(), userAgent, bandwidthMeter);
        TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        player.setVideoListener(this);
        player.addListener(this);

        ExoTextureVideoView self = this;
        Optional.ofNullable(surface).ifPresent(surface -> self.attachVideoView(surface));

        // These resets mean a play() made before the source change is forgotten and the state
        // starts over at UNINITIALIZED; sourceSet becomes true here, before any media is prepared.
        sourceSet = true;
        prepared = false;
        playRequested = false;
        state = VideoPlayerView.State.UNINITIALIZED;
    }

    private void prepareSource() {
        try {
            if(mediaSource != null){
                mediaSource = null;
            }
            // The caller must set streaming beforehand, since it picks HLS or the extractor
            // source; each Handler is made on the calling thread, which then receives this class's
            // load events.
            mediaSource = streaming ?
                    new HlsMediaSource(Uri.parse(streamingUrl), dataSourceFactory, new Handler(), this) :
                    new ExtractorMediaSource(dataUri, dataSourceFactory, new DefaultExtractorsFactory(), new Handler(), this);

            player.prepare(mediaSource);

            // ExoPlayer's prepare runs asynchronously, so prepared means preparation has started,
            // not that the media is ready; onPrepared fires at the same moment.
            prepared = true;
            Optional.ofNullable(mediaPlayerListener).ifPresent(VideoPlayerView.MediaPlayerListener::onPrepared);

            if (playRequested && surfaceAvailable) {
                Timber.d("Player is prepared and play() was called.");
                play();
            }
        } catch (IllegalArgumentException | SecurityException | IllegalStateException  e) {
            Timber.e(e, "prepareSource failed");
        }
    }

    @Override
    public void play() {
        // The gates run in order; playRequested is set after the source check but before the
        // prepared and surface checks, so a deferred request is remembered for prepareSource to
        // honour.
        if (!sourceSet) {
            Timber.d("play() was called but data source was not set.");
            return;
        }
        playRequested = true;
        if (!prepared) {
            Timber.d("play() was called but video is not prepared yet, waiting.");
            return;
        }
        if (!surfaceAvailable) {
            Timber.d("play() was called but view is not available yet, waiting.");
            return;
        }

        if (state == VideoPlayerView.State.PLAY) {
            Timber.d("play() was called but video is already playing.");
            return;
        }

        if(surface == null){
            Timber.d("play() was called but surface is not available.");
            return;
        }

        // Resumes from the kept position; the listener hears onPlay before playWhenReady is
        // raised.
        if (state == VideoPlayerView.State.PAUSE) {
            Timber.d("play() was called but video is paused, resuming.");
            state = VideoPlayerView.State.PLAY;
            Optional.ofNullable(mediaPlayerListener).ifPresent(VideoPlayerView.MediaPlayerListener::onPlay);
            player.setPlayWhenReady(true);
            return;
        }

        // STOP is set by onPlayerError and END by the ended transition; both rewind to 0 before
        // playing.
        if (state == VideoPlayerView.State.END || state == VideoPlayerView.State.STOP) {
            Timber.d("play() was called but video already ended, starting over.");
            state = VideoPlayerView.State.PLAY;
            Optional.ofNullable(mediaPlayerListener).ifPresent(VideoPlayerView.MediaPlayerListener::onPlay);
            player.seekTo(0);
            player.setPlayWhenReady(true);
            return;
        }

        // The remaining case is UNINITIALIZED, the first start after a source was set.
        state = VideoPlayerView.State.PLAY;
        Optional.ofNullable(mediaPlayerListener).ifPresent(VideoPlayerView.MediaPlayerListener::onPlay);
        player.setPlayWhenReady(true);
    }

    @Override
    public void handleSurfaceAvailable(SurfaceTexture surface, int width, int height) {
        onSurfaceTextureAvailable(surface, width, height);
    }

    @Override
    public void pause() {
        // Only PAUSE, STOP and END block a pause, so pausing from UNINITIALIZED sets PAUSE and
        // makes the next play() take the resume branch; state and listener change even when there
        // is no player.
        if (state == VideoPlayerView.State.PAUSE) {
            Timber.d("pause() was called but video already paused.");
            return;
        }

        if (state == VideoPlayerView.State.STOP) {
            Timber.d("pause() was called but video already stopped.");
            return;
        }

        if (state == VideoPlayerView.State.END) {
            Timber.d("pause() was called but video already ended.");
            return;
        }

        state = VideoPlayerView.State.PAUSE;
        Optional.ofNullable(player).ifPresent(ExoTextureVideoView::pausePlayer);
        Optional.ofNullable(mediaPlayerListener).ifPresent(VideoPlayerView.MediaPlayerListener::onPaused);
    }

    @Override
    public void restart() {
        // Rewinds without touching playWhenReady or state, so a paused player stays paused at 0.
        Optional.ofNullable(player).ifPresent(simplePlayer -> seekPlayer(0, simplePlayer));
    }

    @Override
    public boolean hasPlayer() {
        return player != null;
    }

    @Override
    public int getCurrentPosition() {
        if(player == null){
            return 0;
        }
        // Milliseconds, narrowed from long to int.
        return (int) player.getCurrentPosition();
    }

    @Override
    public int getDuration(){
        if(player == null){
            return 0;
        }
        long duration = player.getDuration();
        // C.TIME_UNSET, which the player returns while the duration is unknown, maps to 0.
        return duration == C.TIME_UNSET ? 0 : (int) duration;
    }

    public void releaseResources() {
        ExoTextureVideoView self = this;
        // Runs on detach from the window; the Surface is released before the player.
        Optional.ofNullable(surface).ifPresent(Surface::release);
        Optional.ofNullable(player).ifPresent(simplePlayer -> self.releasePlayer(simplePlayer));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseResources();
    }
    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void onLoadError(IOException error) {

    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Timber.e(error, "onPlayerError");
        // STOP makes the next play() rewind to 0 and start again.
        state = VideoPlayerView.State.STOP;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The lock is static, so this block is serialized across every instance of the view.
        synchronized (lock) {
            // Example: the states READY, ENDED, ENDED call onCompletion once, on the first ENDED;
            // a later BUFFERING followed by ENDED would fire it again.
            if(playbackState == Player.STATE_ENDED && this.playbackState != Player.STATE_ENDED) {
                state = VideoPlayerView.State.END;
                Optional.ofNullable(mediaPlayerListener).ifPresent(VideoPlayerView.MediaPlayerListener::onCompletion);
            }
            this.playbackState = playbackState;
        }
    }

    private static final Object lock = new Object();

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Without a URI or streaming URL there is no player to bind, so the callback is ignored
        // until a source setter calls it again.
        if (dataUri == null && streamingUrl == null) {
            return;
        }

        // Only the first callback wraps the texture; later ones keep the existing Surface until
        // releasePlayer clears it.
        if(surface == null){
            surface = new Surface(surfaceTexture);
        }

        // Binding and the play() call happen once per surfaceAvailable; play() sets playRequested
        // itself, so playback starts as soon as the source is prepared.
        if (!surfaceAvailable) {
            player.setVideoTextureView(this);
            surfaceAvailable = true;
            play();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to the caller instead of
        // TextureView.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // The new size goes into the base fields before updateTransform so the scaling uses it.
        videoHeight = height;
        videoWidth = width;
        updateTransform();
    }

    @Override
    public void setDataSource(AssetFileDescriptor assetFileDescriptor) {

    }

    @Override
    public void setDataSource(Uri uri) {
        // The flag and URI must be set before initPlayer and prepareSource, which read them.
        streaming = false;
        this.dataUri = uri;

        initPlayer();

        prepareSource();

        // If the texture already exists, the listener will not fire again, so the surface path is
        // run directly.
        if (isAvailable() && getSurfaceTexture() != null) {
            onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
        }
    }

    @Override
    public void setMute(boolean mute) {
        if(player == null){
            return;
        }
        // Volume is either 0 or full, with no level in between.
        player.setVolume(mute ? 0 : 1);
    }

    @Override
    public void setStreamingUrl(String url) {
        // Same order as setDataSource(Uri), with the streaming flag selecting the HLS source.
        streaming = true;
        this.streamingUrl = url;

        initPlayer();

        prepareSource();

        if (isAvailable() && getSurfaceTexture() != null) {
            onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
        }
    }
}
