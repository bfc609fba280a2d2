/*
 * Plays HLS streams through one lazily created ExoPlayer and keeps enough state to continue them.
 * play prepares a new HLS source, seeks to the saved position and starts playback. pause saves the
 * position and stops the player, and resume replays the last URL unless a play is still active.
 * release frees the player but keeps the URL and position, so a later play builds a new player
 * through getPlayer. The manager listens to its own player and forwards readiness and errors to
 * the two optional callbacks.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import javax.inject.Inject
import tv.talmelix.harajuku.v3.R

class HlsPlayerManager @Inject constructor(private val context: Context) : Player.EventListener {

    /**
     * Built once per manager and reused for every media source that play creates.
     */
    private val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory(context.getUserAgent(), bandwidthMeter)

    private var player: SimpleExoPlayer? = null

    /**
     * Milliseconds to seek to on the next play of currentUrl; only pause updates it.
     */
    private var position = 0L
    private var currentUrl: String? = null
    /**
     * True from play until pause or release; resume checks it so that it does not prepare the
     * stream again while it is still playing.
     */
    private var playRequested = false

    private var loadingListener: ((Boolean) -> Unit)? = null
    private var errorListener: ((ExoPlaybackException?) -> Unit)? = null

    fun getPlayer(): SimpleExoPlayer? {
        if (player == null) {
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            player = ExoPlayerFactory.newSimpleInstance(context, trackSelector).also {
                it.addListener(this)
            }
        }

        return player
    }

    fun play(url: String) {
        // A new URL starts from 0, while the same URL keeps the saved position, so pausing at
        // 42000 ms and then playing that URL again seeks to 42000.
        if (currentUrl != url) {
            currentUrl = url
            position = 0L
        }

        val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))

        // getPlayer recreates the player after release, so the lines that follow can use the field
        // directly.
        getPlayer()?.prepare(mediaSource)
        player?.seekTo(position)
        player?.playWhenReady = true

        playRequested = true
    }

    fun pause() {
        // Saved before stop; with no player, the position falls back to 0.
        position = player?.currentPosition ?: 0L
        player?.stop()

        playRequested = false
    }

    fun resume() {
        if (!playRequested && currentUrl != null) {
            play(currentUrl!!)
        }
    }

    fun release() {
        // The position is not saved here, so a later resume starts from whatever pause last
        // stored.
        player?.playWhenReady = false
        player?.release()
        player = null

        playRequested = false
    }

    fun setLoadingListener(listener: ((Boolean) -> Unit)?) {
        loadingListener = listener
    }

    fun setErrorListener(listener: ((ExoPlaybackException?) -> Unit)?) {
        errorListener = listener
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Reports true only when playback is wanted and the player is ready; buffering, idle,
        // ended or paused states report false.
        loadingListener?.invoke(playWhenReady && playbackState == Player.STATE_READY)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {}

    override fun onSeekProcessed() {}

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {}

    override fun onPlayerError(error: ExoPlaybackException?) {
        errorListener?.invoke(error)
    }

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {}

    companion object {
        /**
         * Held in the companion object, so every manager instance shares one bandwidth estimate.
         */
        private val bandwidthMeter = DefaultBandwidthMeter()

        fun Context.getUserAgent(): String {
            val version = packageManager.getPackageInfo(packageName, 0).versionName
            // Joins the app name, the version name, the Android release and a fixed ExoPlayer
            // library label into one user agent string.
            return "${getString(R.string.app_name)}/$version (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.8.3"
        }
    }
}
