/*
 * Shows an overlay on the inline player while playback is paused, with an optional detail button
 * and a resume button. Unlike the fullscreen variant it gets its config, redirector and click
 * broadcaster through setup, and the player through bindVideoView. Both must happen before a
 * button is tapped, since the click handlers read those fields. As a StateListener it shows itself
 * only in the PAUSED state.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvatix.sdklib.AdEventListener;
import com.dorvatix.sdklib.ClickEventBroadcaster;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.ad.Redirector;
import com.dorvatix.sdklib.ad.dao.PauseScreen;
import com.dorvatix.sdklib.log.ClickEvent;
import com.dorvatix.sdklib.media.O8MediaPlayer;

/**
 * When the media is paused this view will show on display in the player
 * this views includes a detail button, and a resume button.
 */
public class PauseScreenView extends FrameLayout implements O8VideoView.StateListener {

    private O8VideoView videoView;

    private ImageWithCaption detailButton;
    private ImageWithCaption resumeButton;
    private PauseScreen screen;
    private Redirector redirector;
    private ClickEventBroadcaster clickBroadcaster;

    public PauseScreenView(Context context, AttributeSet attr) {
        super(context, attr);

        inflate(context, R.layout.vt_pausescreen, this);

        detailButton = (ImageWithCaption) findViewById(R.id.vt_detail_button_pausescreen);
        resumeButton = (ImageWithCaption) findViewById(R.id.vt_resume_button);
    }

    /**
     * Same split as the other pause screen: with a host AdEventListener the click is broadcast and
     * passed to the host; without one the redirector navigates. Each case uses its own tag string.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdEventListener listener = O8Agent.getInstance().getAdEventListener();
            String detailUrl = screen.getDetailButton().getUrl();

            if (listener != null) {
                String filteredUrl = redirector.buildRedirectUrl("iw5b", detailUrl);
                clickBroadcaster.broadcast(new ClickEvent(filteredUrl));
                listener.onAdClick(detailUrl);
            } else {
                redirector.redirect("iw5b", detailUrl, getContext());
            }
        }
    };

    /**
     * For example, a gray-out of 0.5 gives alpha 127 after truncation; the view must have a
     * background drawable.
     */
    private void applyAlpha() {
        double alphaVal = screen.getImage().getGrayOutAlpha();
        alphaVal = alphaVal * 255d;
        int alpha = ((Double) alphaVal).intValue();
        getBackground().setAlpha(alpha);
    }

    private void showDetailButton() {
        detailButton.setCaption(screen.getDetailButton().getCaption());
        detailButton.setOnClickListener(clickListener);
        detailButton.setVisibility(VISIBLE);
    }

    /**
     * Resume calls startPlayback directly, which does nothing if the surface is unavailable or the
     * player is already playing.
     */
    private void bindResumeButton() {
        resumeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.startPlayback();
            }
        });
    }

    /**
     * applyAlpha reads the screen config, so it runs only after the fields are set here.
     */
    void setup(PauseScreen screen, Redirector redirector,  ClickEventBroadcaster clickBroadcaster) {
        this.screen = screen;
        this.redirector = redirector;
        this.clickBroadcaster = clickBroadcaster;

        applyAlpha();

        if (screen.hasDetailButton()) {
            showDetailButton();
        }

        bindResumeButton();
    }

    void bindVideoView(O8VideoView view) {
        videoView = view;
    }

    @Override
    public void onStateChanged(O8MediaPlayer.PlaybackState newState) {
        setVisibility(newState == O8MediaPlayer.PlaybackState.PAUSED ? VISIBLE : GONE);
    }
}
