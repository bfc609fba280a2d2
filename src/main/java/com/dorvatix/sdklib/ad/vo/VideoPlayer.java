/*
 * Inline video ad player. It inflates its layout, then in initialize wires the configured views
 * (subtitles, title and description, buttons, progress bar, pause and end screens) to an
 * O8VideoView through progress, state, end and touch listeners. Views are registered with a
 * PlaybackVisibilityController as playing views or paused views. A link click either broadcasts a
 * click event and passes the URL to the host's AdEventListener, or goes through the Redirector
 * when no listener is set; each source passes its own placement id. openFullScreen passes the
 * config, broadcaster and redirector on through the PlaybackSession singleton and then starts a
 * separate activity.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.dorvatix.sdklib.ActionEventBroadcaster;
import com.dorvatix.sdklib.AdActivityLifeCycleListener;
import com.dorvatix.sdklib.AdEventListener;
import com.dorvatix.sdklib.ClickEventBroadcaster;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.VideoEventBroadcaster;
import com.dorvatix.sdklib.ad.Campaign;
import com.dorvatix.sdklib.ad.Redirector;
import com.dorvatix.sdklib.ad.Tracking;
import com.dorvatix.sdklib.ad.dao.CaptionWithLink;
import com.dorvatix.sdklib.ad.dao.EndScreen;
import com.dorvatix.sdklib.ad.dao.PlayScreen;
import com.dorvatix.sdklib.ad.dao.ProgressBarConfig;
import com.dorvatix.sdklib.ad.dao.RemainingTime;
import com.dorvatix.sdklib.ad.dao.SubtitleViewConfig;
import com.dorvatix.sdklib.ad.dao.VideoContent;
import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;
import com.dorvatix.sdklib.ad.dao.VideoViewConfig;
import com.dorvatix.sdklib.log.ClickEvent;
import com.dorvatix.sdklib.log.VideoViewDimension;
import com.dorvatix.sdklib.media.O8MediaPlayer;
import com.dorvatix.sdklib.mopub.MopubBroadcasts;

import java.util.ArrayList;

public class VideoPlayer extends FrameLayout implements AdActivityLifeCycleListener, O8VideoView.ProgressListener {

    private VideoPlayerConfig config;
    private O8VideoView videoView;
    /**
     * Created once in the constructor. They are added as end listeners only by
     * setupVideoListeners, depending on the play screen's auto-replay and close flags.
     */
    O8VideoView.EndListener restartListener, closeListener;
    private PlaybackVisibilityController visibilityTracker;
    private Redirector redirector;
    private VideoViewHolder viewFactory;
    private VideoEventBroadcaster videoEventBroadcaster;
    private ActionEventBroadcaster actionEventBroadcaster;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.vt_video_player, this);
        viewFactory = new VideoViewHolder(this);
        // These listeners read videoView only when they fire, so they can be created here, before
        // initialize assigns it.
        restartListener = new O8VideoView.EndListener() {
            @Override
            public void onEnded() {
                // Rewinds to the start before restarting, which makes auto-replay loop the video.
                videoView.seekTo(0);
                videoView.startPlayback();
            }
        };
        closeListener = new O8VideoView.EndListener() {
            @Override
            public void onEnded() {
                close();
            }
        };
    }

    /**
     * Link handler for the title, the description and the subtitle container. Clicks are ignored
     * unless the video is playing. It uses redirector and config, which initialize sets before any
     * of these listeners is attached.
     */
    private OnClickListener createClickListener(final String placementId, final String linkUrl) {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoView.isPlaying()) {
                    final AdEventListener eventListener = O8Agent.getInstance().getAdEventListener();
                    if (eventListener != null) {
                        String redirectUrl = redirector.buildRedirectUrl(placementId, linkUrl);
                        config.getClickEventBroadcaster().broadcast(new ClickEvent(redirectUrl));
                        eventListener.onLinkClicked(linkUrl);
                    } else {
                        redirector.redirect(placementId, linkUrl, getContext());
                    }
                }
            }
        };
    }

    /**
     * Depth first recursively searching the tree of nested views for views with tag.
     */
    private ArrayList<View> findTaggedViews(ViewGroup group, String tag) {
        // Each child's descendants are added before the child itself is checked, so nested matches
        // come before their tagged parent in the list. The root group itself is never checked.
        ArrayList<View> taggedViews = new ArrayList<>();
        View v;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            v = group.getChildAt(i);
            if (v instanceof ViewGroup) {
                taggedViews.addAll(findTaggedViews((ViewGroup) v, tag));
            }
            Object vTag = v.getTag();
            // The null check skips untagged views. A tag of any type other than an equal String
            // never matches.
            if (vTag != null && vTag.equals(tag))
                taggedViews.add(v);
        }
        return taggedViews;

    }

    //views tagged "vt_optional_component" are hidden
    private void hideOptionalComponents() {
        // Called in initialize before the show methods, so a tagged view that one of them makes
        // visible stays visible.
        ArrayList<View> taggedViews = findTaggedViews(this, "vt_optional_component");
        for (View v : taggedViews) {
            v.setVisibility(GONE);
        }
    }

    /**
     * Returns true only for PAUSE, LINK or FULLSCREEN while the video is playing, and for
     * FULLSCREEN only when the view is not already full screen. A null action or any other action
     * returns false.
     */
    Boolean shouldHandleAction(VideoViewConfig.OnClickAction action, O8VideoView videoView) {
        if (action != null) {
            switch (action) {
                case PAUSE:
                    if (!videoView.isPlaying()) {
                        return false;
                    }
                    break;
                case LINK:
                    if (!videoView.isPlaying()) {
                        return false;
                    }
                    break;
                case FULLSCREEN:
                    if (!videoView.isPlaying() || videoView.isFullScreen()) {
                        return false;
                    }
                    break;
                default:
                    return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public void notifyPaused() {
        // Both config and the broadcaster are null until initialize runs; each step is skipped
        // while its field is null.
        if (config != null) {
            config.setEnabled(false);
        }
        if (videoEventBroadcaster != null) {
            videoEventBroadcaster.broadcastViewState(getContext(), config, new VideoViewDimension(videoView));
        }
    }

    @Override
    public void onProgress(int currentPosition) {
        // Forwards each progress tick together with the total duration and the current view size.
        // It is registered in initialize, after videoEventBroadcaster has been set.
        videoEventBroadcaster.broadcastProgress(currentPosition, videoView.getVideoDurationMSec(), new VideoViewDimension(videoView));
    }

    public void initialize(VideoPlayerConfig config, Campaign campaign, Tracking tracking, String channelId) {
        this.config = config;
        // Built from the campaign, the channel and the tracking endpoint, and shared by every link
        // handler in this class.
        redirector = new Redirector(campaign, channelId, tracking.getEndPoint().getUrl());
        videoEventBroadcaster = config.getVideoEventBroadcaster();
        actionEventBroadcaster = config.getActionEventBroadcaster();

        O8MediaPlayer mp = config.getVideoContent().getMediaPlayer();

        // Applies the play screen's sound flag only when the player has no sound setting yet, so
        // an existing mute choice is kept.
        if (!mp.isSoundConfigured()) {
            if (config.getPlayScreen().getVideoViewConfig().getSound()) {
                mp.unmute();
            } else {
                mp.mute();
            }
        }

        // When the player cannot be used, the whole player view is hidden and none of the views or
        // listeners below are set up.
        if (mp.isUnavailable()) {
            setVisibility(GONE);
            return;
        }

        hideOptionalComponents();
        videoView = viewFactory.getVideoView();
        videoView.clearListeners();
        // A new controller for each initialize call. The subtitle, button and progress setup below
        // registers views with it, so it must exist before them.
        visibilityTracker = new PlaybackVisibilityController(viewFactory);

        if (config.getVideoContent().hasSubtitles() && config.getPlayScreen().hasSubtitleView()) {
            showSubtitles();
        }

        showTextViews();
        setupPlayScreen();
        setupPauseScreen();

        // The end screen is skipped when the video loops or closes at the end; in those cases
        // setupVideoListeners adds the restart or close listener instead.
        if (!config.getPlayScreen().isEndActionClose() && !config.getPlayScreen().isAutoReplay()) {
            setupEndScreen();
        }

        setupVideoListeners();
        setupVideoClickAction();

        // The tracker listens for state, stall and progress events; this player's own progress
        // listener is added after it.
        videoView.addStateListener(visibilityTracker);
        videoView.addStallListener(visibilityTracker);
        videoView.addProgressListener(visibilityTracker);
        videoView.addProgressListener(this);
        videoView.setAspectRatio(config.getPlayScreen().getVideoViewConfig().getAspectRatio());
        videoView.requestLayout();

        // attachConfig runs right away if the player is already prepared or has failed. Otherwise
        // it runs from whichever of the prepared or error callbacks fires, so an error still
        // attaches the config.
        if (mp.isPrepared() || mp.hasError()) {

            videoView.attachConfig(config);

        } else {
            mp.setOnPreparedListener(new O8MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(O8MediaPlayer mediaPlayer) {

                    videoView.attachConfig(config);
                }
            });

            mp.setOnErrorListener(new O8MediaPlayer.OnErrorListener() {
                @Override
                public void onError(O8MediaPlayer mediaPlayer, ExoPlaybackException e) {

                    videoView.attachConfig(config);
                }
            });

        }

    }

    public void notifyResumed() {
        if (config != null) {
            config.setEnabled(true);
        }
    }

    void showSubtitles() {
        SubtitleViewConfig.Position subtitlePosition = config.getPlayScreen().getSubtitleView().getPosition();
        LinearLayout subtitleContainer;
        // Only the UNDERLAY container is made visible here; the overlay container's visibility is
        // not changed.
        if (subtitlePosition == SubtitleViewConfig.Position.UNDERLAY) {
            viewFactory.getSubtitleUnderlayContainer().setVisibility(View.VISIBLE);
            subtitleContainer = viewFactory.getSubtitleUnderlayContainer();
        } else {
            subtitleContainer = viewFactory.getSubtitleOverlayContainer();
        }

        if (config.getVideoContent().hasDestinationUrl()) {
            // Placement id iw2 marks clicks on the subtitle area. Title, description, landing-page
            // button, detail button, end-screen detail, survey and video clicks use iw1, iw3, iw4,
            // iw5a, iw5c, iw6a and iw7.
            subtitleContainer.setOnClickListener(createClickListener("iw2", config.getVideoContent().getDestinationUrl()));
        }

        SubtitleTextView subtitleView = viewFactory.getSubtitleText(subtitlePosition);
        subtitleView.setup(config.getPlayScreen().getSubtitleView().getAlignment(),
                config.getVideoContent().getSubtitles());

        // The subtitle view gets progress ticks to change its text each second, and it is
        // registered as both a playing and a paused view.
        videoView.addProgressListener(subtitleView);
        visibilityTracker.addPlayingView(subtitleView);
        visibilityTracker.addPausedView(subtitleView);
    }

    void showTextViews() {
        VideoContent videoContent = config.getVideoContent();
        // The title and description become clickable only when the content has a destination URL.
        if (videoContent.hasTitle()) {
            TextView title = viewFactory.getTitle();
            title.setText(videoContent.getTitle());
            title.setVisibility(View.VISIBLE);
            if (videoContent.hasDestinationUrl()) {
                title.setOnClickListener(createClickListener("iw1", videoContent.getDestinationUrl()));
            }
        }
        if (videoContent.hasDescription()) {
            TextView description = viewFactory.getDescription();
            description.setText(videoContent.getDescription());
            description.setVisibility(View.VISIBLE);
            if (videoContent.hasDestinationUrl()) {
                description.setOnClickListener(createClickListener("iw3", videoContent.getDestinationUrl()));
            }
        }
        if (config.getPlayScreen().hasLpButton()) {
            CaptionWithLink lpCaption = config.getPlayScreen().getLpButton();
            ButtonLink linkButton = viewFactory.getLandingPageButton();
            // The landing-page button gets its caption link, the shared redirector and the click
            // broadcaster through bind, and is made visible directly rather than through the
            // tracker.
            linkButton.bind(lpCaption, "iw4", redirector, config.getClickEventBroadcaster());
            linkButton.setVisibility(VISIBLE);
        }
    }

    void setupVideoClickAction() {
        final VideoViewConfig viewConfig = config.getPlayScreen().getVideoViewConfig();
        final VideoViewConfig.OnClickAction clickAction = viewConfig.getOnClickAction();

        if (clickAction != null) {
            videoView.addTouchListener(new O8VideoView.TouchListener() {
                @Override
                public void onViewTouched(O8VideoView videoView) {
                    // The action is checked again on every touch, because the playing and
                    // full-screen states change over time. clickAction itself is captured once,
                    // when this method runs.
                    if (shouldHandleAction(clickAction, videoView)) {
                        switch (clickAction) {
                            case FULLSCREEN:
                                openFullScreen();
                                break;
                            case LINK:
                                // LINK touches are also reported through MopubBroadcasts before
                                // the listener or redirect path runs.
                                MopubBroadcasts.broadcastClick(getContext(), config);

                                AdEventListener eventListener = O8Agent.getInstance().getAdEventListener();
                                String url = viewConfig.getLinkUrl();
                                if (eventListener != null) {
                                    String redirectUrl = redirector.buildRedirectUrl("iw7", url);
                                    config.getClickEventBroadcaster().broadcast(new ClickEvent(redirectUrl));
                                    eventListener.onLinkClicked(url);
                                } else {
                                    redirector.redirect("iw7", url, getContext());
                                }
                                break;
                            case PAUSE:
                                videoView.togglePlayback();
                        }
                    }
                }

            });
        }
    }

    void setupPlayScreen() {
        PlayScreen ps = config.getPlayScreen();

        // Each optional play-screen control is shown only when its config flag is set. A pause
        // stop action is wired through showReplayButton, which sets up the pause button.
        if (ps.hasValidSoundButton()) {
            showSoundToggle();
        }

        if (ps.hasCloseStopAction()) {
            showCloseButton();
        }

        if (ps.hasPauseStopAction()) {
            showReplayButton();
        }

        if (ps.hasValidFullScreenButton()) {
            showFullScreenButton();
        }

        if (ps.hasIButtonUrl()) {
            showImageLink();
        }

        if (ps.hasDetailButton()) {
            showTextLink();
        }

        if (ps.hasProgressBar()) {
            showProgressBar();
        }
    }

    void showSoundToggle() {
        PlayScreen ps = config.getPlayScreen();
        PlayScreen.ButtonPosition buttonPosition = ps.getSoundButtonPosition();
        // The subtitle position is passed only when subtitles will actually be shown; otherwise
        // null is passed.
        SubtitleViewConfig.Position svPosition = null;
        if (config.getVideoContent().hasSubtitles() && ps.hasSubtitleView()) {
            svPosition = ps.getSubtitleView().getPosition();
        }
        final SoundToggle soundToggle = viewFactory.getSoundToggle(buttonPosition, svPosition);
        soundToggle.setOnToggleStateChangeListener(new ToggleImageView.ToggleStateListener() {
            @Override
            public void onStateChanged(Boolean toggledOn) {
                // Every toggle, whether from a click or from turnOn or turnOff, broadcasts the new
                // sound state as an action event.
                actionEventBroadcaster.broadcast(toggledOn);
            }
        });
        // The toggle is a player listener of the video view and is registered only as a playing
        // view.
        videoView.addPlayerListener(soundToggle);
        visibilityTracker.addPlayingView(soundToggle);

    }

    void showTextLink() {
        CaptionWithLink detailCaption = config.getPlayScreen().getDetailButton();
        TextViewLink detailButton = viewFactory.getDetailButton();
        // The detail button is not made visible here; unlike the landing-page button, it is only
        // registered as a playing view.
        detailButton.bind(detailCaption, "iw5a", redirector, config.getClickEventBroadcaster());
        visibilityTracker.addPlayingView(detailButton);
    }

    void showImageLink() {
        //redirect disabled for the info button
        Redirector logRedirect = new Redirector(redirector.getCampaign(), "", "");
        // Uses a separate Redirector with an empty channel and endpoint, so the shared redirector
        // keeps redirecting for the other links.
        logRedirect.setRedirectEnabled(false);
        ImageLink drawableAction = viewFactory.getInfoButton();
        drawableAction.bind(config.getPlayScreen().getIButtonUrl(), logRedirect);
        drawableAction.setVisibility(VISIBLE);
    }

    void showCloseButton() {
        ImageView closeButton = viewFactory.getCrossButton();
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // Registered for both the playing and the paused states, unlike the pause button, which is
        // a playing view only.
        visibilityTracker.addPlayingView(closeButton);
        visibilityTracker.addPausedView(closeButton);
    }

    void showReplayButton() {
        ImageView pauseButton = viewFactory.getPauseButton();
        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.pausePlayback();
            }
        });
        visibilityTracker.addPlayingView(pauseButton);
    }

    void showProgressBar() {
        ProgressBarConfig progressBarConfig = config.getPlayScreen().getProgressBar();
        RemainingTime rt = config.getPlayScreen().getRemainingTime();

        O8ProgressBar progressAction = viewFactory.getProgressBar();
        TextView progressView = viewFactory.getProgressText();
        // The remaining-time text view is attached to the bar only when a RemainingTime config
        // exists, but it is registered with the tracker either way.
        if (rt != null) {
            progressAction.setDisplayedTimeTextView(progressView);
        }
        if (progressBarConfig.getColor() != null) {
            progressAction.setColor(progressBarConfig.getColor());
        }
        visibilityTracker.addPlayingView(progressAction);
        visibilityTracker.addPlayingView(progressView);

        // The bar stays registered for the paused state too, while its text view is a playing view
        // only.
        visibilityTracker.addPausedView(progressAction);
        videoView.addProgressListener(progressAction);
        videoView.addPlayerListener(progressAction);
    }

    void showFullScreenButton() {
        PlayScreen ps = config.getPlayScreen();
        PlayScreen.FullScreenButtonPosition buttonPosition = ps.getFullScreenButtonPosition();
        SubtitleViewConfig.Position svPosition = null;
        if (config.getVideoContent().hasSubtitles() && ps.hasSubtitleView()) {
            svPosition = ps.getSubtitleView().getPosition();
        }
        ImageView fullScreenButton = viewFactory.getFullScreenButton(buttonPosition, svPosition);
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openFullScreen();

            }
        });
        visibilityTracker.addPlayingView(fullScreenButton);
    }

    void openFullScreen() {
        Intent videoActivityIntent = new Intent(getContext(), FullScreenVideoPlayerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not an
        // Activity.
        videoActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The session holds one config, broadcaster and redirector at a time, so opening full
        // screen from another player replaces these values.
        PlaybackSession.getInstance().setConfig(config);
        PlaybackSession.getInstance().setEventBroadcaster(videoEventBroadcaster);
        PlaybackSession.getInstance().setRedirector(redirector);

        videoView.handOffPlayer();

        ContextCompat.startActivity(getContext(), videoActivityIntent, null);
    }

    void setupPauseScreen() {
        PauseScreenView pauseScreenView = (PauseScreenView) findViewById(R.id.vt_pausescreen);

        ClickEventBroadcaster clickEventBroadcaster = config.getClickEventBroadcaster();
        pauseScreenView.setup(config.getPauseScreen(), redirector, clickEventBroadcaster);
        // The pause screen is bound to the video view and also registered as its state listener.
        pauseScreenView.bindVideoView(videoView);
        videoView.addStateListener(pauseScreenView);
    }

    @Override
    public void onActivityPaused() {
        // videoView is null before initialize, or after initialize returns early, so lifecycle
        // calls are ignored in those cases.
        if (videoView != null) videoView.onActivityPaused();
    }

    @Override
    public void onActivityResumed() {
        if (videoView != null) videoView.onActivityResumed();
    }

    void setupEndScreen() {
        EndScreen endScreen = config.getEndScreen();
        if (endScreen.hasReplayButton()) {
            showReplayCaption();
        }
        if (endScreen.hasDetailButton()) {
            showEndScreenButton();
        }
        if (endScreen.hasSurveyButton()) {
            showSurveyButton();
        }
        // Added as an end listener after the end-screen buttons are set up. When playback ends it
        // shows the end-screen image and grays out the replay layout's background.
        EndScreenImageUpdater imageUpdater = new EndScreenImageUpdater(config.getEndScreen(), viewFactory.getExternalImage(), viewFactory.getReplayLayout());
        videoView.addEndListener(imageUpdater);
    }

    void setupVideoListeners() {
        // If both flags are set, both the restart listener and the close listener are added.
        if (config.getPlayScreen().isAutoReplay()) {
            videoView.addEndListener(restartListener);
        }
        if (config.getPlayScreen().isEndActionClose()) {
            videoView.addEndListener(closeListener);
        }
    }

    void showReplayCaption() {
        ImageWithCaption replayCaption = viewFactory.getReplayButton();
        replayCaption.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rewinds and restarts the inline player, then opens full screen, which hands the
                // player off.
                videoView.seekTo(0);
                videoView.startPlayback();
                openFullScreen();
            }
        });
        replayCaption.setVisibility(VISIBLE);
    }

    void showEndScreenButton() {
        final CaptionWithLink captionLink = config.getEndScreen().getDetailButton();

        ImageWithCaption detailButton = (ImageWithCaption) findViewById(R.id.vt_detail_button_endscreen);
        detailButton.setCaption(captionLink.getCaption());

        // Unlike createClickListener, this handler does not check whether the video is playing.
        detailButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final AdEventListener eventListener = O8Agent.getInstance().getAdEventListener();
                        String url = captionLink.getUrl();
                        if (eventListener != null) {
                            String redirectUrl = redirector.buildRedirectUrl("iw5c", url);
                            config.getClickEventBroadcaster().broadcast(new ClickEvent(redirectUrl));
                            eventListener.onLinkClicked(url);
                        } else {

                            redirector.redirect("iw5c", url, getContext());
                        }
                    }
                });
        detailButton.setVisibility(VISIBLE);
    }

    void showSurveyButton() {
        final CaptionWithLink captionLink = config.getEndScreen().getSurveyButton();

        ImageWithCaption surveyButton = (ImageWithCaption) findViewById(R.id.vt_survey_button);
        surveyButton.setCaption(captionLink.getCaption());

        // Same flow as the end-screen detail button, with its own placement id, and likewise not
        // gated on playback.
        surveyButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final AdEventListener eventListener = O8Agent.getInstance().getAdEventListener();
                        String url = captionLink.getUrl();
                        if (eventListener != null) {
                            String redirectUrl = redirector.buildRedirectUrl("iw6a", url);
                            config.getClickEventBroadcaster().broadcast(new ClickEvent(redirectUrl));
                            eventListener.onLinkClicked(url);
                        } else {
                            redirector.redirect("iw6a", url, getContext());
                        }
                    }
                });
        surveyButton.setVisibility(VISIBLE);
    }

    public void close() {
        // Before initialize, the null checks skip the release and the config steps, leaving only
        // the hide. Otherwise the config is told to play and then re-enabled after this player
        // hides.
        if (videoView != null) {
            videoView.release();
        }
        setVisibility(View.GONE);
        if (config != null) {
            config.play();
            config.setEnabled(true);
        }

    }


}
