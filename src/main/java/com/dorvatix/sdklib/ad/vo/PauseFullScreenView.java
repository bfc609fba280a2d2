/*
 * Shows an overlay over the fullscreen player while playback is paused, with optional detail and
 * survey buttons. It builds itself from the PlaybackSession singleton's config when inflated, so
 * that session must already hold a config and redirector. As a StateListener it is visible only in
 * the PAUSED state. A click on either button is passed to the host's AdEventListener if one is
 * registered; otherwise the redirector opens the link itself.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvatix.sdklib.AdEventListener;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.ad.Redirector;
import com.dorvatix.sdklib.ad.dao.PauseFullScreen;
import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;
import com.dorvatix.sdklib.log.ClickEvent;
import com.dorvatix.sdklib.media.O8MediaPlayer;

/**
 * When the player is on fullscreen this view will display
 * if the fullscreen view is paused. This includes a survey button and
 * detail button.
 */
public class PauseFullScreenView extends FrameLayout implements O8VideoView.StateListener{

    private ImageWithCaption surveyButton;
    private ImageWithCaption detailButton;
    private PauseFullScreen screen;
    private Redirector redirector;
    public PauseFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.vt_pausescreen_full, this);

        surveyButton = (ImageWithCaption) findViewById(R.id.vt_survey_button);
        detailButton = (ImageWithCaption) findViewById(R.id.vt_detail_button_pausescreen);

        // The config and redirector come from the singleton session, since this view is created
        // from a layout with no setup call.
        VideoPlayerConfig playerConfig = PlaybackSession.getInstance().getConfig();
        redirector = PlaybackSession.getInstance().getRedirector();
        setup(playerConfig.getPauseFullScreen());
    }

    private View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With a host listener, the redirect URL is only broadcast as a click event and the
            // raw URL is passed to the host. Without one, the redirector handles navigation; the
            // fixed tag string is passed either way.
            AdEventListener listener = O8Agent.getInstance().getAdEventListener();
            String detailUrl = screen.getDetailButton().getUrl();

            if (listener != null) {
                String filteredUrl = redirector.buildRedirectUrl("iw5e", detailUrl);
                PlaybackSession.getInstance().getConfig().getClickEventBroadcaster().broadcast(new ClickEvent(filteredUrl));
                listener.onAdClick(detailUrl);
            } else {
                redirector.redirect("iw5e", detailUrl, getContext());
            }
        }
    };

    private View.OnClickListener surveyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdEventListener listener = O8Agent.getInstance().getAdEventListener();
            String surveyUrl = screen.getSurveyButton().getUrl();

            if (listener != null) {
                String filteredUrl = redirector.buildRedirectUrl("iw6c", surveyUrl);
                PlaybackSession.getInstance().getConfig().getClickEventBroadcaster().broadcast(new ClickEvent(filteredUrl));
                listener.onAdClick(surveyUrl);
            } else {
                redirector.redirect("iw6c", surveyUrl, getContext());
            }
        }
    };

    /**
     * The gray-out fraction is scaled to an 8-bit alpha and truncated, for example 0.5 * 255 =
     * 127.5 becomes 127. This relies on the view having a background drawable.
     */
    private void applyAlpha() {
        double alphaVal = screen.getImage().getGrayOutAlpha();
        alphaVal = alphaVal * 255d;
        int alpha = ((Double) alphaVal).intValue();
        getBackground().setAlpha(alpha);
    }

    private void showDetailButton() {
        detailButton.setCaption(screen.getDetailButton().getCaption());
        detailButton.setOnClickListener(detailClickListener);
        detailButton.setVisibility(VISIBLE);
    }

    private void showSurveyButton() {
        surveyButton.setCaption(screen.getSurveyButton().getCaption());
        surveyButton.setOnClickListener(surveyClickListener);
        surveyButton.setVisibility(VISIBLE);

    }

    /**
     * Buttons start hidden in the layout and are shown only when the config has them.
     */
    private void setup(PauseFullScreen screenConfig) {
        this.screen = screenConfig;

        applyAlpha();

        if (screen.hasDetailButton()) {
            showDetailButton();
        }

        if (screen.hasSurveyButton()) {
            showSurveyButton();
        }
    }

    @Override
    public void onStateChanged(O8MediaPlayer.PlaybackState newState) {
        // Any state other than PAUSED hides the overlay entirely.
        setVisibility(newState == O8MediaPlayer.PlaybackState.PAUSED ? VISIBLE : GONE);
    }
}
