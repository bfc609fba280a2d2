/*
 * The end-of-video overlay of the full-screen player, shown only while the playback state is
 * ENDED. Its config and redirector come from the PlaybackSession singleton when the view is
 * inflated. Each of the replay, detail and survey buttons is either wired up or hidden, depending
 * on that config. The activity must call attachVideoView before replay can work; that call also
 * registers an updater for the end-screen image and background. Detail and survey clicks follow
 * the same listener-or-redirect rule as ButtonLink, each with its own placement code.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvatix.sdklib.AdEventListener;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.ad.Redirector;
import com.dorvatix.sdklib.ad.dao.CaptionWithLink;
import com.dorvatix.sdklib.ad.dao.EndScreen;
import com.dorvatix.sdklib.log.ClickEvent;
import com.dorvatix.sdklib.media.O8MediaPlayer;
import com.dorvatix.sdklib.util.ViewUtils;

public class EndFullScreenView extends FrameLayout implements O8VideoView.StateListener {

    EndScreen endScreen;
    O8VideoView videoView;

    Redirector redirector;

    /**
     * Holds the replay button view, not an image.
     */
    ImageWithCaption externalImage;
    ImageWithCaption detailButton;
    ImageWithCaption surveyButton;

    public EndFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.vt_endscreen_full, this);
        getViewComponent();
        // PlaybackSession must already hold a config when this view is inflated, since the end
        // screen and redirector are read here only once.
        endScreen = PlaybackSession.getInstance().getConfig().getEndFullScreen();
        redirector = PlaybackSession.getInstance().getRedirector();

        if (endScreen.hasReplayButton()) {
            setupReplayButton();
        } else {
            ViewUtils.hide(externalImage);
        }

        if (endScreen.hasDetailButton()) {
            setupDetailButton();
        } else {
            ViewUtils.hide(detailButton);
        }

        if (endScreen.hasSurveyButton()) {
            setupSurveyButton();
        } else {
            ViewUtils.hide(surveyButton);
        }
    }

    private void setupReplayButton() {
        externalImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rewinds before starting, since the player is in the ended state whenever this
                // button is visible; videoView stays null until attachVideoView runs.
                videoView.seekTo(0);
                videoView.startPlayback();
            }
        });
    }

    private void setupDetailButton() {
        CaptionWithLink detailButtonData = endScreen.getDetailButton();
        detailButton.setCaption(detailButtonData.getCaption());
        // detailClickListener is a field initializer, which runs right after super() and before
        // this constructor body, so it is already set here.
        detailButton.setOnClickListener(detailClickListener);
    }

    private OnClickListener detailClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            AdEventListener adEventListener = O8Agent.getInstance().getAdEventListener();
            String url = endScreen.getDetailButton().getUrl();
            // With an app listener, the click is broadcast with the redirect URL and the raw URL
            // is handed over; otherwise the redirector opens the URL.
            if (adEventListener != null) {
                String redirectUrl = redirector.buildRedirectUrl("iw5f", url);
                PlaybackSession.getInstance().getConfig().getClickEventBroadcaster().broadcast(new ClickEvent(redirectUrl));
                adEventListener.onAdClicked(url);
            } else {
                redirector.redirect("iw5f", url, getContext());
            }
        }
    };

    private void setupSurveyButton() {
        CaptionWithLink surveyButtonData = endScreen.getSurveyButton();
        surveyButton.setCaption(surveyButtonData.getCaption());
        surveyButton.setOnClickListener(surveyClickListener);
    }

    private OnClickListener surveyClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
           AdEventListener adEventListener = O8Agent.getInstance().getAdEventListener();
            String url = endScreen.getSurveyButton().getUrl();
            if (adEventListener != null) {
                String redirectUrl = redirector.buildRedirectUrl("iw6d", url);
                PlaybackSession.getInstance().getConfig().getClickEventBroadcaster().broadcast(new ClickEvent(redirectUrl));
                adEventListener.onAdClicked(url);
            } else {
                redirector.redirect("iw6d", url,getContext());
            }

        }
    };

    private void getViewComponent() {
        externalImage = findViewById(R.id.vt_replay_button);
        detailButton = findViewById(R.id.vt_detail_button_endscreen);
        surveyButton = findViewById(R.id.vt_survey_button);
    }

    void attachVideoView(O8VideoView videoView) {
        this.videoView = videoView;
        videoView.addEndListener(
                new EndScreenImageUpdater(endScreen,
                        (ImageView) findViewById(R.id.vt_external_image),
                        findViewById(R.id.vt_endscreen_background)));
    }

    @Override
    public void onStateChanged(O8MediaPlayer.PlaybackState state) {
        switch (state) {
            // Any other state hides the overlay, so it disappears once playback leaves ENDED.
            case ENDED:
                setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
        }
    }
}
