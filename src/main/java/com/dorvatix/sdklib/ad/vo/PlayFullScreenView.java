/*
 * Builds the main fullscreen control layer: pause toggle, seek bar with optional time text,
 * buffering spinner, error screen, and optional detail, survey and sound controls. On inflation it
 * reads the player, redirector and config from the PlaybackSession singleton and removes any
 * control the config turns off. As listener of an O8VideoView it shows the spinner on stalls,
 * hides it on progress, and switches control visibility by playback state. bindVideoView connects
 * the child toggles and seek bar as player listeners.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvatix.sdklib.AdEventListener;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.ad.Redirector;
import com.dorvatix.sdklib.ad.dao.FullScreen;
import com.dorvatix.sdklib.ad.dao.ProgressBarConfig;
import com.dorvatix.sdklib.ad.dao.RemainingTime;
import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;
import com.dorvatix.sdklib.log.ClickEvent;
import com.dorvatix.sdklib.media.O8MediaPlayer;
import com.dorvatix.sdklib.media.O8MediaPlayer.PlaybackState;
import com.dorvatix.sdklib.util.ViewUtils;

/**
 * This is the main fullscreen view and shows most of the user controls which manages the state of
 * the fullscreen player
 */
public class PlayFullScreenView extends FrameLayout implements
        O8VideoView.ProgressListener,
        O8VideoView.StallListener,
        O8VideoView.StateListener {

    private PauseToggle pauseToggle;
    private O8ProgressBar progressBar;
    private ProgressBar spinner;
    private FrameLayout errorScreen;
    private TextView surveyButton;
    private TextView detailButton;
    private SoundToggle soundToggle;
    O8MediaPlayer player;
    Redirector redirector;
    VideoPlayerConfig playerConfig;
    public PlayFullScreenView(Context context, AttributeSet attr) {
        super(context, attr);
        inflate(context, R.layout.vt_playscreen_full, this);

        // All three come from the session singleton, so it must be filled before this layout is
        // inflated.
        player = PlaybackSession.getInstance().getMediaPlayer();
        redirector = PlaybackSession.getInstance().getRedirector();
        playerConfig = PlaybackSession.getInstance().getConfig();

        progressBar = (O8ProgressBar) findViewById(R.id.vt_seek_bar);
        errorScreen = (FrameLayout) findViewById(R.id.vt_error_screen);
        spinner = (ProgressBar) findViewById(R.id.vt_spinner);

        // A disabled seek bar is removed from the layout and its field nulled; later code checks
        // for null.
        if (playerConfig.getFullScreen().hasSeekBar()) {
            setupProgressBar();
        } else {
            ViewUtils.removeFromParent(progressBar);
            progressBar = null;
        }

        pauseToggle = (PauseToggle) findViewById(R.id.vt_pause_button);
        FullScreen fullScreen = playerConfig.getFullScreen();

        // Disabled detail and survey buttons are removed and nulled in the same way, which is why
        // onStateChanged checks them.
        detailButton = (TextView) findViewById(R.id.vt_detail_button);
        if (fullScreen.hasDetailButton()) {
            detailButton.setText(fullScreen.getDetailButton().getCaption());
            detailButton.setOnClickListener(detailClickListener);
        } else {
            ViewUtils.removeFromParent(detailButton);
            detailButton = null;
        }

        surveyButton = (TextView) findViewById(R.id.vt_survey_button);
        if (fullScreen.hasSurveyButton()) {
            surveyButton.setText(fullScreen.getSurveyButton().getCaption());
            surveyButton.setOnClickListener(surveyClickListener);
        } else {
            ViewUtils.removeFromParent(surveyButton);
            surveyButton = null;
        }

        // When sound is enabled, every toggle change goes out through the action event
        // broadcaster.
        soundToggle = (SoundToggle) findViewById(R.id.vt_voice_button);
        if (fullScreen.isSoundEnabled()) {
            soundToggle.setOnToggleStateChangeListener(new ToggleImageView.ToggleStateListener() {
                @Override
                public void onStateChanged(Boolean newState) {
                    playerConfig.getActionEventBroadcaster().broadcastSoundState(newState);
                }
            });
        } else {
            ViewUtils.removeFromParent(soundToggle);
        }
    }

    /**
     * A host listener gets the raw URL while the redirect URL is broadcast as a click event;
     * without one the redirector navigates, with this button's own tag.
     */
    private View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdEventListener listener = O8Agent.getInstance().getAdEventListener();
            String detailUrl = playerConfig.getFullScreen().getDetailButton().getUrl();

            if (listener != null) {
                String filteredUrl = redirector.buildRedirectUrl("iw5d", detailUrl);
                PlaybackSession.getInstance().getConfig().getClickEventBroadcaster().broadcast(new ClickEvent(filteredUrl));
                listener.onAdClick(detailUrl);
            } else {
                redirector.redirect("iw5d", detailUrl, getContext());
            }
        }
    };

    /**
     * Same flow as the detail click but for the survey button's URL and tag.
     */
    private View.OnClickListener surveyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdEventListener listener = O8Agent.getInstance().getAdEventListener();
            String detailUrl = playerConfig.getFullScreen().getSurveyButton().getUrl();

            if (listener != null) {
                String filteredUrl = redirector.buildRedirectUrl("iw6b", detailUrl);
                PlaybackSession.getInstance().getConfig().getClickEventBroadcaster().broadcast(new ClickEvent(filteredUrl));
                listener.onAdClick(detailUrl);
            }
            else {
                redirector.redirect("iw6b", detailUrl, getContext());
            }
        }
    };


    /**
     * The time text is kept only when the config has a remaining-time section; a missing color
     * leaves the bar's default.
     */
    private void setupProgressBar() {
        ProgressBarConfig config = playerConfig.getFullScreen().getSeekBar();
        RemainingTime remainingTime = playerConfig.getFullScreen().getRemainingTime();
        TextView disPlayedTime = (TextView) findViewById(R.id.vt_progress_text_fullscreen);

        if (remainingTime != null) {
            progressBar.setDisplayedTimeTextView(disPlayedTime);
        } else {
            ViewUtils.removeFromParent(disPlayedTime);
        }

        if (config.getColor() != null) {
            progressBar.setColor(config.getColor());
        }
    }

    @Override
    public void onStalled() {
        // The spinner stays up until the next progress report hides it.
        spinner.setVisibility(VISIBLE);
    }

    @Override
    public void onProgress(int progress) {
        spinner.setVisibility(GONE);
        if (progressBar != null ) {
            progressBar.onProgress(progress);
        }
    }

    /**
     * Must be called before the video view attaches a player, so the pause toggle and seek bar get
     * the player callback.
     */
    void bindVideoView(O8VideoView view) {
        pauseToggle.bindVideoView(view);
        view.addPlayerListener(pauseToggle);

        if (progressBar != null) {
            view.addPlayerListener(progressBar);
        }

        if (soundToggle != null) {
            view.addPlayerListener(soundToggle);
        }
    }

    @Override
    public void onStateChanged(PlaybackState newState) {
        // PAUSED and ENDED hide the extra controls. ENDED makes the pause toggle INVISIBLE, which
        // keeps its layout space. PLAYING shows the controls again, and ERROR only reveals the
        // error screen. Other states change nothing.
        switch (newState) {
            case PAUSED:
                pauseToggle.setVisibility(VISIBLE);
                if (soundToggle != null) {
                    soundToggle.setVisibility(GONE);
                }

                if (surveyButton != null) {
                    surveyButton.setVisibility(GONE);
                }

                if (detailButton != null) {
                    detailButton.setVisibility(GONE);
                }
                break;
            case ENDED:
                if (soundToggle != null) {
                    soundToggle.setVisibility(GONE);
                }
                pauseToggle.setVisibility(INVISIBLE);

                if (surveyButton != null) {
                    surveyButton.setVisibility(GONE);
                }

                if (detailButton != null) {
                    detailButton.setVisibility(GONE);
                }
                break;
            case PLAYING:
                pauseToggle.setVisibility(VISIBLE);
                if (soundToggle != null) {
                    soundToggle.setVisibility(VISIBLE);
                }
                if (surveyButton != null) {
                    surveyButton.setVisibility(VISIBLE);
                }

                if (detailButton != null) {
                    detailButton.setVisibility(VISIBLE);
                }
                break;
            case ERROR:
                errorScreen.setVisibility(VISIBLE);
                break;
        }
    }
}
