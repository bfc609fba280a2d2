// Stand-in for ExoPlayer's playback parameters (type only).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
