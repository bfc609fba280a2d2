/*
 * Emits video tracking events to every added listener, each event name at most once per
 * broadcaster: an impression when the view is shown, then progress names derived from the playback
 * position and the duration.
 */
package com.dorvatix.sdklib;

import android.content.Context;

import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;
import com.dorvatix.sdklib.log.VideoEvent;
import com.dorvatix.sdklib.log.VideoEventBuilder;
import com.dorvatix.sdklib.log.VideoViewDimension;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Turns playback into the tracked video events: "impression" when the view is shown, "start" on
 * the first progress and "first" to "fourth" at each quarter. Each event goes out once.
 */
public class VideoEventBroadcaster {
    private static final String[] QUARTERS = {"start", "first", "second", "third", "fourth"};
    private final ArrayList<VideoEventListener> listeners = new ArrayList<>();
    /**
     * Names already sent; never cleared, so a replay sends nothing again.
     */
    private final HashSet<String> sent = new HashSet<>();

    public void addListener(VideoEventListener listener) {
        listeners.add(listener);
    }

    public void broadcastViewState(Context context, VideoPlayerConfig config, VideoViewDimension dimension) {
        send("impression", config.getVideoContent().getMediaPlayer().getCurrentPosition(), dimension);
    }

    public void broadcastProgress(int position, Integer duration, VideoViewDimension dimension) {
        // The number of whole quarters played, capped at 4; the loop sends every name up to it, so
        // skipped quarters are still reported. For example, 5000 of 20000 ms gives 20000/20000 =
        // 1, which sends start and first. A duration of 0 sends only start.
        int quarter = duration > 0 ? Math.min(4, position * 4 / duration) : 0;
        for (int i = 0; i <= quarter; i++) {
            send(QUARTERS[i], position, dimension);
        }
    }

    private void send(String name, int position, VideoViewDimension dimension) {
        // add returns false for a name already in the set, so repeats stop here.
        if (!sent.add(name)) return;
        VideoEvent event = new VideoEventBuilder()
                .setSessionId(name)
                .setTimeOffset(position)
                .setViewDimension(dimension)
                .setScreenSize()
                .setTimestampNow()
                .build();
        for (VideoEventListener listener : listeners) {
            listener.onVideoEvent(event);
        }
    }
}
