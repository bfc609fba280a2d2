/*
 * Switches the visibility of an ad video's overlay views as playback reports progress, stalls and
 * state changes. A VideoViewHolder supplies the fixed views: the spinner, the replay layout, the
 * external image and the root view. Callers register extra views through addPlayingView and
 * addPausedView, and the show methods flip those two lists between VISIBLE and GONE. A view
 * registered late does not change until the next state change or show call.
 */
package com.dorvatix.sdklib.ad.vo;

import android.view.View;

import com.dorvatix.sdklib.media.O8MediaPlayer;

import java.util.ArrayList;

class PlaybackVisibilityController implements O8VideoView.ProgressListener, O8VideoView.StallListener, O8VideoView.StateListener {

    private final VideoViewHolder holder;
    /**
     * Views shown only while playing; they are hidden on pause and on end.
     */
    private ArrayList<View> playingViews = new ArrayList<>();
    /**
     * Views shown only while paused; they are hidden on play and on end.
     */
    private ArrayList<View> pausedViews = new ArrayList<>();

    PlaybackVisibilityController(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(int timeInMs) {
        // A progress tick means playback is moving again, so the spinner shown by onStalled is
        // cleared.
        holder.getSpinner().setVisibility(View.GONE);
    }

    @Override
    public void onStalled() {
        holder.getSpinner().setVisibility(View.VISIBLE);
    }

    void addPlayingView(View view) {
        playingViews.add(view);
    }

    @Override
    public void onStateChanged(O8MediaPlayer.PlaybackState state) {
        // The switch has no default, so any state not listed here leaves every view as it is.
        switch (state) {
            case PLAYING:
                showPlayingState();
                break;
            case PAUSED:
                showPausedState();
                break;
            case ENDED:
                showEndedState();
                break;
            case ERROR:
                showErrorState();
                break;
        }
    }

    void showPlayingState() {
        holder.getSpinner().setVisibility(View.GONE);
        holder.getReplayLayout().setVisibility(View.GONE);
        holder.getExternalImage().setVisibility(View.GONE);

        for (View view : pausedViews) {
            view.setVisibility(View.GONE);
        }
        for (View view : playingViews) {
            view.setVisibility(View.VISIBLE);
        }
    }

    void addPausedView(View view) {
        pausedViews.add(view);
    }

    void showPausedState() {
        holder.getSpinner().setVisibility(View.GONE);
        holder.getReplayLayout().setVisibility(View.GONE);
        holder.getExternalImage().setVisibility(View.GONE);
        for (View view : playingViews) {
            view.setVisibility(View.GONE);
        }
        for (View view : pausedViews) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the playing and paused states, this leaves the external image as it is and makes the
     * replay layout the only fixed view shown.
     */
    void showEndedState() {
        holder.getSpinner().setVisibility(View.GONE);
        holder.getReplayLayout().setVisibility(View.VISIBLE);
        for (View view : playingViews) {
            view.setVisibility(View.GONE);
        }
        for (View view : pausedViews) {
            view.setVisibility(View.GONE);
        }
    }

    void showErrorState() {
        // Hides the holder's root view, and with it every child, instead of toggling single
        // controls.
        holder.getView().setVisibility(View.GONE);
    }
}
