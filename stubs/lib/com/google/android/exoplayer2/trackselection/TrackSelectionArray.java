// Stand-in for ExoPlayer's track selections (type only).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
