// Stand-in for ExoPlayer's progressive media source (loads nothing).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class ExtractorMediaSource implements MediaSource {
    /**
     * All arguments are ignored and no load ever starts, so onLoadError never fires.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, Handler eventHandler, EventListener eventListener) {
    }

    public interface EventListener {
        void onLoadError(IOException error);
    }
}
