// Stand-in for the Audience Network media view listener; every callback is optional.
package com.facebook.ads;

public interface MediaViewListener {
    default void onPlay(MediaView mediaView) {
    }

    default void onVolumeChange(MediaView mediaView, float volume) {
    }

    default void onPause(MediaView mediaView) {
    }

    default void onComplete(MediaView mediaView) {
    }

    default void onEnterFullscreen(MediaView mediaView) {
    }

    default void onExitFullscreen(MediaView mediaView) {
    }

    default void onFullscreenBackground(MediaView mediaView) {
    }

    default void onFullscreenForeground(MediaView mediaView) {
    }
}
