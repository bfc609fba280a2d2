/*
 * Mute control for the fullscreen player: "on" unmutes and "off" mutes. It learns the player only
 * through onPlayerAttached and sets its state from whether sound is on.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.media.O8MediaPlayer;

/**
 * Sets the sound when so changed with the mute button
 */
public class SoundToggle extends ToggleImageView implements O8VideoView.PlayerListener {

    /**
     * Null until a player is attached; the toggle callbacks call into it directly.
     */
    private O8MediaPlayer player;

    public SoundToggle(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    void onToggledOn() {
        player.unmute();
    }

    @Override
    public void onPlayerAttached(O8MediaPlayer player) {
        this.player = player;

        // The icon follows the player's actual sound state instead of a fixed default.
        setInitialState(player.isSoundOn());
    }

    @Override
    void onToggledOff() {
        player.mute();
    }

    @Override
    int getToggleOffImageId() {
        return R.drawable.voice_off;
    }

    @Override
    int getToggleOnImageId() {
        return R.drawable.voice_on;
    }
}
