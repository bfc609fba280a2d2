/*
 * A two-state control where "on" means paused and shows the play image, and "off" means playing
 * and shows the pause image. As a PlayerListener it takes its starting state from the player
 * whenever one is attached, then applies it so the player and the icon agree. It needs
 * bindVideoView before any toggle or attach callback.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.media.O8MediaPlayer;

/**
 * Sets a toggle in order to determine when we should pause
 * the media player
 */
public class PauseToggle extends ToggleImageView implements O8VideoView.PlayerListener {

    private O8VideoView videoView;

    public PauseToggle(Context context, AttributeSet attr) {
        super(context, attr);
        // Defaults to "off" (playing), so a player that has not started yet is started by
        // onPlayerAttached.
        setInitialState(false);
    }

    @Override
    void onToggledOn() {
        // Pausing happens only from a playing player, so toggling on an idle one does nothing.
        if (videoView.isPlaying()) {
            videoView.pausePlayback();
        }

    }

    void bindVideoView(O8VideoView view) {
        videoView = view;
    }

    @Override
    public void onPlayerAttached(O8MediaPlayer player) {
        // An ended player is left as it is so its end state is not disturbed.
        if (player.isEnded()) return;

        // Only a player that has started reports a real paused state worth copying; a fresh player
        // keeps the default.
        if (player.hasStarted()) {
            setInitialState(player.isPaused());
        }

        if (getInitialState()) {
            onToggledOn();
        } else {
            onToggledOff();
        }
    }

    @Override
    void onToggledOff() {
        // Playback restarts only from a paused player, not from a suspended or ended one.
        if (videoView.isPaused()) {
            videoView.startPlayback();
        }
    }

    @Override
    int getToggleOffImageId() {
        return R.drawable.pause;
    }

    @Override
    int getToggleOnImageId() {
        return R.drawable.play;
    }
}
