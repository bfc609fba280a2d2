/*
 * Receives each tracked video event from VideoEventBroadcaster, at most once per name.
 */
package com.dorvatix.sdklib;

import com.dorvatix.sdklib.log.VideoEvent;

public interface VideoEventListener {
    void onVideoEvent(VideoEvent event);
}
