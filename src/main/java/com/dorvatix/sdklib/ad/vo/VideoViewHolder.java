/*
 * Looks up and keeps the child views of one ad video layout, so other classes reach them through
 * getters instead of searching the tree again. Most views are found once in the constructor by
 * fixed ids. The fullscreen button, the sound toggle and the subtitle text are found on first
 * request, and the button and subtitle positions passed in decide which of several layout ids is
 * used. The root view passed in is the only search scope, and findViewById returns null for an id
 * missing from that layout.
 */
package com.dorvatix.sdklib.ad.vo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.ad.dao.PlayScreen;
import com.dorvatix.sdklib.ad.dao.SubtitleViewConfig;

/**
 * Class for holding video view elements
 */
class VideoViewHolder {
    private final View rootView;

    private final O8VideoView videoView;
    private final ProgressBar spinner;
    private final FrameLayout replayLayout;
    private final ImageView externalImage;
    private final TextView title;
    private final TextView description;
    private final ButtonLink landingPageButton;
    private final ImageWithCaption replayButton;
    private final TextViewLink detailButton;
    private final ImageLink infoButton;
    private final ImageView pauseButton;
    private final O8ProgressBar progressBar;
    private final TextView progressText;
    private final ImageView crossButton;

    /**
     * Resolved lazily by the position-aware getters below and then cached; each stays null until
     * its first successful lookup.
     */
    private ImageView fullScreenButton;
    private SoundToggle soundToggle;
    private SubtitleTextView subtitleText;
    private LinearLayout subtitleUnderlayContainer;
    private LinearLayout subtitleOverlayContainer;

    /**
     * Only ids that don't depend on configured positions are looked up here. Each cast assumes the
     * id belongs to a view of the matching class; otherwise a ClassCastException is thrown.
     */
    VideoViewHolder(View view) {
        this.rootView = view;
        videoView = (O8VideoView) findView(R.id.vt_video_view);
        spinner = (ProgressBar) findView(R.id.vt_spinner);
        replayLayout = (FrameLayout) findView(R.id.vt_replay_layout);
        externalImage = (ImageView) findView(R.id.vt_external_image);
        title = (TextView) findView(R.id.vt_title);
        description = (TextView) findView(R.id.vt_description);
        landingPageButton = (ButtonLink) findView(R.id.vt_landing_page);
        replayButton = (ImageWithCaption) findView(R.id.vt_replay_button);
        detailButton = (TextViewLink) findView(R.id.vt_detail_button);
        infoButton = (ImageLink) findView(R.id.vt_info_button);
        pauseButton = (ImageView) findView(R.id.vt_pause_button);
        progressBar = (O8ProgressBar) findView(R.id.vt_progress_bar);
        progressText = (TextView) findView(R.id.vt_progress_text);
        crossButton = (ImageView) findView(R.id.vt_cross_button);
        subtitleUnderlayContainer = (LinearLayout) findView(R.id.vt_subtitle_underlay_container);
        subtitleOverlayContainer = (LinearLayout) findView(R.id.vt_subtitle_overlay_container);
    }

    private View findView(final int id) {
        return this.rootView.findViewById(id);
    }

    /**
     * Maps the configured voice button slot to a layout id, with the left button as the default.
     * For SUBTITLE, an OVERLAY subtitle picks the overlay variant, any other non-null subtitle
     * position picks the underlay variant, and a null subtitle position keeps the left default. A
     * null voiceButtonPosition makes the switch throw NullPointerException.
     */
    private int resolveVoiceButtonId(PlayScreen.ButtonPosition voiceButtonPosition, SubtitleViewConfig.Position subtitlePosition) {
        int viewId = R.id.vt_voice_button;
        switch (voiceButtonPosition) {
            case LEFT:
                viewId = R.id.vt_voice_button;
                break;
            case RIGHT:
                viewId = R.id.vt_voice_button_right;
                break;
            case SUBTITLE:
                if (subtitlePosition == SubtitleViewConfig.Position.OVERLAY) {
                    viewId = R.id.vt_voice_button_subtitle_overlay;
                } else if (subtitlePosition != null) {
                    viewId = R.id.vt_voice_button_subtitle;
                }
                break;
        }
        return viewId;
    }

    /**
     * Follows the same scheme as resolveVoiceButtonId, with the vertical left button as the
     * default. For example, SUBTITLE with UNDERLAY gives vt_fullscreen_button_subtitle, while
     * SUBTITLE with a null subtitle position gives vt_fullscreen_button_left_v.
     */
    private int resolveFullScreenButtonId(PlayScreen.FullScreenButtonPosition position, SubtitleViewConfig.Position subtitlePosition) {
        int viewId = R.id.vt_fullscreen_button_left_v;
        switch (position) {
            case LEFT_H:
                viewId = R.id.vt_fullscreen_button_left_h;
                break;
            case LEFT_V:
                viewId = R.id.vt_fullscreen_button_left_v;
                break;
            case RIGHT:
                viewId = R.id.vt_fullscreen_button_right;
                break;
            case SUBTITLE:
                if (subtitlePosition == SubtitleViewConfig.Position.OVERLAY) {
                    viewId = R.id.vt_fullscreen_button_subtitle_overlay;
                } else if (subtitlePosition != null) {
                    viewId = R.id.vt_fullscreen_button_subtitle;
                }
                break;
        }
        return viewId;
    }

    /**
     * OVERLAY selects the overlay subtitle and UNDERLAY the plain one; a null position makes the
     * switch throw NullPointerException.
     */
    private int resolveSubtitleId(SubtitleViewConfig.Position subtitlePosition) {
        int viewId = R.id.vt_subtitle;

        switch (subtitlePosition) {
            case OVERLAY:
                viewId = R.id.vt_subtitle_overlay;
                break;
            case UNDERLAY:
                viewId = R.id.vt_subtitle;
                break;
        }
        return viewId;
    }

    ImageView getFullScreenButton(PlayScreen.FullScreenButtonPosition position, SubtitleViewConfig.Position subtitlePosition) {
        // The positions count only on the first successful call; later calls return the cached
        // button even when given different positions.
        if (this.fullScreenButton == null) {
            this.fullScreenButton = (ImageView) findView(resolveFullScreenButtonId(position, subtitlePosition));
        }
        return this.fullScreenButton;
    }

    LinearLayout getSubtitleUnderlayContainer() {
        return this.subtitleUnderlayContainer;
    }

    SoundToggle getSoundToggle(PlayScreen.ButtonPosition position, SubtitleViewConfig.Position subtitlePosition) {
        // Cached after the first lookup, so position arguments on later calls are ignored.
        if (this.soundToggle == null) {
            this.soundToggle = (SoundToggle) findView(resolveVoiceButtonId(position, subtitlePosition));
        }
        return this.soundToggle;
    }

    SubtitleTextView getSubtitleText(SubtitleViewConfig.Position subtitlePosition) {
        // A null result from findViewById leaves the field null, so the lookup runs again on the
        // next call.
        if (this.subtitleText == null) {
            this.subtitleText = (SubtitleTextView) findView(resolveSubtitleId(subtitlePosition));
        }

        return subtitleText;
    }

    LinearLayout getSubtitleOverlayContainer() {
        return this.subtitleOverlayContainer;
    }

    O8VideoView getVideoView() {
        return videoView;
    }

    ProgressBar getSpinner() {
        return spinner;
    }

    FrameLayout getReplayLayout() {
        return replayLayout;
    }

    TextView getTitle() {
        return title;
    }

    TextView getDescription() {
        return description;
    }

    ButtonLink getLandingPageButton() {
        return landingPageButton;
    }

    ImageWithCaption getReplayButton() {
        return replayButton;
    }

    TextViewLink getDetailButton() {
        return detailButton;
    }

    ImageLink getInfoButton() {
        return infoButton;
    }

    ImageView getPauseButton() {
        return pauseButton;
    }

    O8ProgressBar getProgressBar() {
        return progressBar;
    }

    TextView getProgressText() {
        return progressText;
    }

    ImageView getCrossButton() {
        return crossButton;
    }

    ImageView getExternalImage() {
        return externalImage;
    }

    View getView() {
        return rootView;
    }
}
