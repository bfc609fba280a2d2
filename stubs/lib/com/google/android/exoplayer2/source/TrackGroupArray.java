// Stand-in for ExoPlayer's track groups (type only).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
