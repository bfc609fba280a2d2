/*
 * Builds the upload preview screen: when no preview file exists yet it concatenates the recorded
 * clips with FFmpeg behind a progress overlay, stores the result path in uploadManager.uploadModel
 * and plays it in a TextureVideoView. The video view's callbacks drive the rest: onPrepared
 * rejects landscape clips, attaches the playback controller, fills in the recording length and
 * starts a separate MediaPlayer for background music. The started, paused, stopped and seek paths
 * keep that player in step with the video while sliding the toolbar and status bar. onPause stops
 * the music, saves the upload state and kills an unfinished join, which onResume restarts.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import tv.talmelix.harajuku.R;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import tv.talmelix.cchannelandroidcorn.FFmpeg;
import tv.talmelix.harajuku.data.api.model.VideoModel;
import tv.talmelix.harajuku.manager.UploadManager;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.PostInfoEditActivity;
import tv.talmelix.harajuku.ui.dialog.SingleButtonDialog;
import tv.talmelix.harajuku.ui.view.TextureVideoView;
import tv.talmelix.harajuku.ui.view.VideoControllerView;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.MovieUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.StringUtil;

/**
 * Acts as both the video view's listener and the controller's control target, so controller play,
 * pause and seek reach the same video view whose callbacks update this screen.
 */
public class PostPreviewFragment extends BaseFragment implements TextureVideoView.MediaPlayerListener,
        VideoControllerView.MediaPlayerControl {

    public static PostPreviewFragment newInstance() {
        return new PostPreviewFragment();
    }

    @Inject
    UploadManager uploadManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_container)
    ViewGroup progressContainer;
    @BindView(R.id.item_video_preview)
    TextureVideoView itemVideoView;
    @BindView(R.id.item_video_control_area)
    ViewGroup itemVideoControlArea;
    @BindView(R.id.item_play_icon)
    View itemPlayIcon;

    /**
     * Plays the chosen background track alongside the video; onPause and prepareVideo release it,
     * so onResume and onPrepared create a new one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created in onViewCreated, which runs before onActivityCreated starts the join, so it exists
     * by the time onPrepared anchors it.
     */
    VideoControllerView videoControllerView;
    /**
     * Set when onPause kills a running FFmpeg command; onResume clears it and calls joinVideos
     * again.
     */
    private boolean joinInterrupted;

    /**
     * Reads the path at call time, so it must run after joinVideos or an earlier session has
     * stored previewVideoPath; this fragment becomes the listener that receives onPrepared and the
     * playback callbacks.
     */
    void loadPreviewVideo() {
        String previewFilePath = uploadManager.uploadModel.previewVideoPath;

        ObservableOptional.toObservable(this.itemVideoView)
                .subscribe(videoView -> {
                    videoView.setEnabledTouchControl(false);
                    videoView.setListener(this);
                    videoView.setScaleType(TextureVideoView.ScaleType.CENTER);
                    videoView.setDataSource(previewFilePath);
                    videoView.play();
                });
    }

    @Override
    public void onPlaybackStarted(int currentTime) {
        // Starts the music together with the video, then slides the toolbar up by its own height
        // over 300 ms; the paused and stopped callbacks run the reverse animation from -height
        // back to 0.
        ObservableOptional.toObservable(this.mediaPlayer)
                .subscribe(MediaPlayer::start);

        hideStatusBar();

        ObjectAnimator.ofFloat(toolbar, "translationY", 0, -toolbar.getHeight())
                .setDuration(300L)
                .start();

        itemPlayIcon.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_preview;
    }

    @Override
    public String getScreenName() {
        return "preview";
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public void start() {
        itemVideoView.play();
    }

    @Override
    public void pause() {
        itemVideoView.pause();
    }

    @Override
    public int getDuration() {
        // Returns 0 before binding and after unbind, when the view field is null.
        return this.itemVideoView == null ? 0 : this.itemVideoView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return this.itemVideoView == null ? 0 : this.itemVideoView.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return this.itemVideoView != null && this.itemVideoView.isPlaying();
    }

    @Override
    public void seekTo(int position) {
        // Seeks the music to the same millisecond as the video so both stay aligned after a scrub.
        ObservableOptional.toObservable(this.mediaPlayer)
                .subscribe(player -> player.seekTo(position));
        itemVideoView.seekTo(position);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    /**
     * Resets the player so a new source can be set, then prepares synchronously. On IOException
     * the player is released and the field nulled, so the next onPrepared builds a fresh one.
     */
    private void prepareVideo(final Uri videoUri) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(getActivity().getApplicationContext(), videoUri);
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer.release();
            mediaPlayer = null;
            handleError(e);
        }
    }

    @Override
    public void onPrepared(int duration, int videoWidth, int videoHeight) {
        // Only landscape clips are refused: 1920x1080 has width greater than height and shows the
        // dialog, while 1080x1920 and square sizes continue. Request code 4009 routes the dialog's
        // result to onActivityResult.
        if (videoWidth > videoHeight) {
            DialogFragment fragment = SingleButtonDialog.newInstance(
                    getString(R.string.post_video_unsupported_title),
                    getString(R.string.post_video_unsupported_message));
            fragment.setCancelable(false);
            fragment.setTargetFragment(this, 4009);
            fragment.show(getFragmentManager(), "video_unsupported_format");
            itemVideoView.pause();
            return;
        }

        ObservableOptional.toObservable(getActivity())
                .subscribe(activity -> {
                    videoControllerView.setMediaPlayer(this);
                    videoControllerView.setAnchorView(itemVideoControlArea);
                    videoControllerView.show(0);
                });

        // Fills the length only when unset, truncating milliseconds: a duration of 15500 ms stores
        // 15. A nonzero value already stored is kept.
        if (uploadManager.uploadModel.recordingSec == 0) {
            uploadManager.uploadModel.recordingSec = duration / 1000;
        }

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(0.1F, 0.1F);
        // The music player is started only when the selected BGM name differs from the none label
        // in resources; the volume is set either way.
        if (!getString(R.string.bgm_none).equals(uploadManager.getBgm().name)) {
            Uri uri = Uri.parse(MovieUtil.getBgmFile(getActivity(), uploadManager.getBgm()).getPath());
            prepareVideo(uri);
            // Starts right after the synchronous prepare; if prepareVideo failed, the field is
            // already null here.
            ObservableOptional.toObservable(this.mediaPlayer)
                    .subscribe(MediaPlayer::start);
        }
    }

    @Override
    public void onPlaybackPaused() {
        ObservableOptional.toObservable(this.mediaPlayer)
                .subscribe(MediaPlayer::pause);

        showStatusBar();

        ObjectAnimator.ofFloat(toolbar, "translationY", -toolbar.getHeight(), 0)
                .setDuration(300L)
                .start();

        itemPlayIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlaybackStopped() {
        // A finished video rewinds both the video and the music to 0 and pauses the music, so the
        // next play starts both from the beginning.
        ObservableOptional.toObservable(this.itemVideoView)
                .subscribe(videoView -> videoView.seekTo(0));
        ObservableOptional.toObservable(this.mediaPlayer)
                .subscribe(player -> {
                    player.pause();
                    player.seekTo(0);
                });

        showStatusBar();

        ObjectAnimator.ofFloat(toolbar, "translationY", -toolbar.getHeight(), 0)
                .setDuration(300L)
                .start();

        itemPlayIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the video view to the full display height in pixels before any video is loaded.
        itemVideoView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels;

        joinVideos();
    }

    /**
     * Joins the recorded clips into the preview video when no preview path exists yet.
     */
    private void joinVideos() {
        // Runs only when previewVideoPath is empty; once a join has stored a path, later calls do
        // nothing.
        if (!StringUtil.isNotEmpty(uploadManager.uploadModel.previewVideoPath)) {
            // Collects clip file paths in getVideos order, synchronously; toList emits one list
            // even when there are no clips, so single does not fail on empty input.
            List<String> videoFilePaths = Observable.from(uploadManager.getVideos())
                    .map((VideoModel video) -> video.filePath)
                    .toList()
                    .toBlocking()
                    .single();

            hideStatusBar();

            progressContainer.setVisibility(View.VISIBLE);

            // loadFFmpeg must complete before concatVideos runs, though the loaded instance itself
            // is not used; doOnTerminate hides the progress overlay on both success and failure.
            AppObservable.bindFragment(PostPreviewFragment.this, MovieUtil.loadFFmpeg(getActivity()))
                    .flatMap(fFmpeg -> MovieUtil.concatVideos(getActivity(), videoFilePaths))
                    .doOnTerminate(() -> progressContainer.setVisibility(View.GONE))
                    .subscribe(savedFilePath -> {
                        uploadManager.uploadModel.previewVideoPath = savedFilePath;
                        loadPreviewVideo();
                        // Re-runs onCreateOptionsMenu so the Next item becomes enabled now that
                        // the path is set.
                        getActivity().invalidateOptionsMenu();
                        showStatusBar();
                    }, throwable -> {
                        handleError(throwable);
                        showStatusBar();
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 4009 is the request code given to the unsupported-format dialog; its result clears
            // the activities above MainActivity and returns there.
            case 4009:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.item_video_preview)
    void onClickPreview() {
        if (this.itemVideoView.isPlaying()) {
            this.itemVideoView.pause();
        } else {
            this.itemVideoView.play();
        }
        // The controller is shown again on every tap, whether the tap paused or resumed playback.
        videoControllerView.show(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.post_preview, menu);
        // Next stays disabled while no joined preview exists, for example while the join is still
        // running.
        menu.findItem(R.id.next).setEnabled(StringUtil.isNotBlank(uploadManager.uploadModel.previewVideoPath));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            case R.id.next:
                Intent intent = new Intent(getActivity(), PostInfoEditActivity.class);
                startActivity(intent);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.itemVideoView != null) {
            this.itemVideoView.pause();
        }
        // The released player is not reused; onResume creates a new one.
        ObservableOptional.toObservable(this.mediaPlayer)
                .subscribe(player -> {
                    player.stop();
                    player.release();
                });

        uploadManager.save();
        FFmpeg fFmpeg = FFmpeg.getInstance(getActivity());
        // Stopping a join mid-run leaves previewVideoPath empty, so the flag lets onResume start
        // it over.
        if (fFmpeg.isFFmpegCommandRunning()) {
            fFmpeg.killRunningProcesses();
            joinInterrupted = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // With a stored preview the overlay is hidden and playback reloaded; after an interrupted
        // join the path is still empty, so only the branch below runs.
        if (this.itemVideoView != null && StringUtil.isNotEmpty(uploadManager.uploadModel.previewVideoPath)) {
            progressContainer.setVisibility(View.GONE);
            loadPreviewVideo();
        }

        if (joinInterrupted && this.itemVideoView != null) {
            joinInterrupted = false;
            joinVideos();
        }

        // Always replaces the player, since onPause released the previous one.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(0.1F, 0.1F);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.videoControllerView = new VideoControllerView(getActivity());

        // Shows the Up arrow, handled as a back press in onOptionsItemSelected, when the activity
        // has a support action bar.
        ObservableOptional.toObservable(((AppCompatActivity) getActivity()).getSupportActionBar())
                .subscribe(actionBar -> actionBar.setDisplayHomeAsUpEnabled(true));
    }
}
