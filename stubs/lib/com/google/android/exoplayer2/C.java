// Stand-in for ExoPlayer's constants (only the unset-time value the code reads).
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
}
