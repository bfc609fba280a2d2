package com.elvovia.oemad;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays the ad's movie inside the layout, at the movie item's place.
 */
class AdVideoView extends VideoView {
    private final AdPlayer adPlayer;
    private MediaPlayer mediaPlayer;
    private boolean viewThrough;

    /** fullscreenContainer is where a full-screen player would go; null plays inline only. */
    AdVideoView(Context context, AdLayoutSpec spec, ViewGroup fullscreenContainer, ViewGroup parent, AdPlayer adPlayer) {
        super(context);
        this.adPlayer = adPlayer;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(spec.movieBounds.width, spec.movieBounds.height);
        lp.leftMargin = spec.movieBounds.x;
        lp.topMargin = spec.movieBounds.y;
        parent.addView(this, lp);
        setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            applySound();
        });
        setOnCompletionListener(mp -> {
            viewThrough = true;
            adPlayer.onCompleted();
        });
    }

    /** True once the movie has played to its end. */
    boolean isViewThrough() {
        return viewThrough;
    }

    boolean isSoundEnabled() {
        return !adPlayer.muted.get();
    }

    void applySound() {
        float volume = isSoundEnabled() ? 1f : 0f;
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }
}
