// Stand-in for ExoPlayer's extractor factory.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
