/*
 * Plays a fortune video clip and offers a replay button once the clip ends. onViewCreated picks
 * the source: a saved response, the stored URL and sequence for a replay, or a fresh
 * api.getFortune request. onFortuneLoaded stores the clip's URL, its sequence and an
 * hour-resolution timestamp in preferences, then startClip hands the URL to the TextureVideoView.
 * Player callbacks drive the rest: onPrepared hides the progress view and keeps the screen on,
 * onCompletion shows a blurred last frame, and onBufferingEnd seeks to seekPos and then plays or
 * pauses. onPause logs the play and records seekPos for resuming.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import io.repro.android.Repro;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.response.FortuneResponse;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.PlayLogManager;
import tv.talmelix.harajuku.module.FortuneCheckDate;
import tv.talmelix.harajuku.module.FortuneClipSequence;
import tv.talmelix.harajuku.module.FortuneClipUrl;
import tv.talmelix.harajuku.ui.fragment.BaseFragment;
import tv.talmelix.harajuku.ui.view.TextureVideoView;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.BatchUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.WindowUtil;

public class FortuneClipDetailFragment
        extends BaseFragment
        implements TextureVideoView.MediaPlayerListener {
    @BindView(R.id.pause_image) ImageView pauseImage;
    @BindView(R.id.video_view) TextureVideoView videoView;
    @BindView(R.id.one_more) View oneMoreButton;
    @BindView(R.id.progress_container) ViewGroup progressContainer;
    @Inject @FortuneCheckDate StringPreference fortuneCheckDate;
    @Inject @FortuneClipUrl StringPreference fortuneClipUrl;
    @Inject @FortuneClipSequence IntPreference fortuneClipSequence;
    @Inject Handler handler;
    /**
     * Millisecond position that onBufferingEnd seeks to; set in onPause and kept across
     * recreation.
     */
    int seekPos = 0;
    @Inject PlayLogManager playLogManager;
    private Bitmap pauseBitmap;
    /**
     * Clip number taken from the response; it stays 0 until startClip runs, and onPause logs plays
     * only when it is positive.
     */
    private int sequence;
    /**
     * True from completion until replay is pressed; the play log receives it as whether the clip
     * finished.
     */
    private boolean ended;
    /**
     * Unlike ended, this is kept in saved state and cleared in onPrepared; while it is true,
     * buffering end pauses the video and onPause records the full duration.
     */
    boolean isMovieEnding;
    /**
     * Holds only the clip URL and sequence, because startClip rebuilds it; this is what
     * onSaveInstanceState parcels.
     */
    FortuneResponse fortuneResponse;

    public static FortuneClipDetailFragment newInstance(Bundle args) {
        FortuneClipDetailFragment fragment = new FortuneClipDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showPauseFrame() {
        int height = WindowUtil.getScreenHeight();
        int width = WindowUtil.getScreenWidth();

        // Frame size comes from half the screen height and that value times 16/9: on a
        // 1920-pixel-tall screen, 960 and 960*16/9 = 1706.
        pauseBitmap = videoView.getBitmap(height / 2, height / 2 * 16 / 9);
        pauseImage.setImageBitmap(pauseBitmap);
        pauseImage.setVisibility(View.VISIBLE);
        // Width is 9/16 of the screen width: on a 1080-pixel screen, 1080*9/16 = 607.
        pauseImage.getLayoutParams().width = width * 9 / 16;

        // The blur runs 200 ms later; the context check skips it if the fragment has detached in
        // the meantime.
        handler.postDelayed(() -> {
            if (getContext() == null) {
                return;
            }

            Blurry.with(getContext())
                    .color(ContextCompat.getColor(getContext(), R.color.white_translucent))
                    .capture(pauseImage)
                    .getAsync(bitmap -> {
                        // Unbinding nulls these views, and the async blur can finish after that,
                        // so each view is checked.
                        if (pauseImage != null && bitmap != null) {
                            pauseImage.setImageBitmap(bitmap);
                            pauseImage.animate().cancel();
                            pauseImage.setAlpha(0f);
                            pauseImage.animate().setDuration(500).alpha(1f).setListener(null).start();
                        }

                        if (oneMoreButton != null) {
                            oneMoreButton.setVisibility(View.VISIBLE);
                            // reset
                            oneMoreButton.animate().cancel();
                            oneMoreButton.setAlpha(0f);
                            // animate
                            oneMoreButton.animate().setDuration(500).alpha(1f).setListener(null).start();
                        }
                    });
        }, 200);
    }

    private void startClip(final String url, int sequence) {
        this.sequence = sequence;

        // Rebuilding a response here lets the replay and restore paths leave the same state as a
        // fresh load, for onResume and state saving.
        Clip clip = new Clip();
        fortuneResponse = new FortuneResponse();
        fortuneResponse.clip = clip;
        clip.sequence = sequence;
        clip.rootUrl = url;

        loadVideo(url, TextureVideoView.ScaleType.CENTER);
        BatchUtil.setUserBoolAttribute("BoolData1", true);

        Repro.track("watch_fortune");
    }

    private void loadVideo(String rootUrl, TextureVideoView.ScaleType scaleType) {
        // Stored URLs are root paths; the player is given the root plus /clip.mp4.
        final String url = rootUrl + "/clip.mp4";

        ObservableOptional.toObservable(videoView)
                .subscribe(videoView -> {
                    // Registering as listener routes onPrepared, onBufferingEnd, onCompletion and
                    // onError back to this fragment.
                    videoView.setListener(this);
                    videoView.setEnabledTouchControl(false);
                    videoView.setScaleType(scaleType);
                    videoView.setDataSource(url);
                });
    }

    private void showError(Throwable e) {
        progressContainer.setVisibility(View.GONE);

        handleError(e);
    }

    private void onFortuneLoaded(FortuneResponse fortuneResponse) {
        // The timestamp keeps only the hour and is formatted in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH", Locale.getDefault());
        String checkDate = simpleDateFormat.format(new Date());
        String clipRootUrl = fortuneResponse.clip.rootUrl;
        int clipSequence = fortuneResponse.clip.sequence;

        // Stored before playback so that a later launch with replay set can restart this clip from
        // preferences without another request.
        fortuneCheckDate.set(checkDate);
        fortuneClipUrl.set(clipRootUrl);
        fortuneClipSequence.set(clipSequence);
        startClip(clipRootUrl, clipSequence);
    }

    @Override
    public void onPrepared(int totalTime) {
        notifyPlaybackStarted();
        ObservableOptional.toObservable(getActivity())
                .subscribe(activity -> progressContainer.setVisibility(View.GONE));
        // Cleared so that onBufferingEnd plays the clip instead of pausing it.
        isMovieEnding = false;
    }

    /** Keeps the screen on while the clip plays. */
    protected void notifyPlaybackStarted() {
        ObservableOptional.toObservable(getActivity())
                .subscribe(activity -> activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    /** Lets the screen turn off again once playback stops. */
    protected void notifyPlaybackStopped() {
        ObservableOptional.toObservable(getActivity())
                .subscribe(activity -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    private void clearPauseFrame() {
        pauseImage.setVisibility(View.GONE);
        oneMoreButton.setVisibility(View.GONE);
        pauseBitmap = null;
    }

    @Override
    public void onError(int i, int extra) {
        showMessage(R.string.error_play);
    }

    @Override
    public void onBufferingEnd(int totalTime, int startAt, int endAt) {
        ObservableOptional.toObservable(getActivity()).subscribe(activity -> {
            // After an ended clip, seekPos is the duration, so the video stays paused at its end.
            videoView.seekTo(seekPos);
            if (!isMovieEnding) {
                videoView.start();
            } else {
                videoView.pause();
            }
        });
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_fortune_clip_detail;
    }

    @Override public String getScreenName() {
        return "fortune_telling";
    }

    @Override public void onLoadingStart() {
        // Lets the screen turn off while the clip loads; onPrepared sets keep-screen-on again.
        notifyPlaybackStopped();
    }

    @Override public void onCompletion() {
        notifyPlaybackStopped();

        // ended feeds the play log; isMovieEnding makes a resume stay at the end instead of
        // replaying.
        ended = true;
        isMovieEnding = true;
        showPauseFrame();
    }

    @OnClick(R.id.one_more) void onClickOneMore() {
        clearPauseFrame();
        // Clearing isMovieEnding means a later buffering end plays the clip instead of pausing it.
        isMovieEnding = false;
        ended = false;
        videoView.seekTo(1);
        videoView.start();
    }

    @Override public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Truncated to whole seconds for the log: 65400 ms becomes 65.
            long positionSec = videoView.getCurrentPosition() / 1000;
            if (sequence > 0) {
                playLogManager.logPlay(sequence, (int) positionSec,
                        ended, String.valueOf(authPrefs.getUserId()), false, false);
            }

            // An ended clip resumes at its duration, so it does not replay on return.
            if (isMovieEnding) {
                seekPos = videoView.getDuration();
            } else {
                seekPos = videoView.getCurrentPosition();
            }
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Reloads only when the player has released its source and a clip is known; the buffering
        // end that follows seeks to seekPos.
        if (videoView != null && videoView.isReleased() && fortuneResponse != null) {
            loadVideo(fortuneResponse.clip.rootUrl, TextureVideoView.ScaleType.CENTER);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fortuneResponse", Parcels.wrap(fortuneResponse));
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // A zero-delay timer moves the restore out of onViewCreated into a later callback
            // bound to the fragment.
            AppObservable.bindFragment(this, Observable.timer(0L, TimeUnit.MILLISECONDS)).subscribe(o -> {
                fortuneResponse = Parcels.unwrap(savedInstanceState.getParcelable("fortuneResponse"));
                if (fortuneResponse == null) {
                    // No response had arrived before the state was saved, so fetch it again.
                    loadFortune();
                    return;
                }
                // Goes through onFortuneLoaded again, so the preferences are rewritten with the
                // current hour.
                onFortuneLoaded(fortuneResponse);
            });
        } else if (getArguments().getBoolean("replay", false)) {
            // リプレイ
            AppObservable.bindFragment(this, Observable.timer(0L, TimeUnit.MILLISECONDS))
                    .subscribe(o -> startClip(fortuneClipUrl.get(), fortuneClipSequence.get()));
        } else {
            loadFortune();
        }
    }

    private void loadFortune() {
        // On error, showError hides the progress view and then passes the error to the base
        // class's handleError.
        AppObservable.bindFragment(this, api.getFortune())
                .subscribe(response -> onFortuneLoaded(response), error -> showError(error));
    }

}
