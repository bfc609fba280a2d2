// Stand-in for ExoPlayer's timeline (type only).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
