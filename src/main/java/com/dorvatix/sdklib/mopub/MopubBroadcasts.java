package com.dorvatix.sdklib.mopub;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;

/**
 * Tells a MoPub native ad that wraps this SDK's video that it was clicked, by a local broadcast
 * carrying the video's uuid.
 */
public class MopubBroadcasts {
    public static final String ACTION_CLICK = "com.dorvatix.sdklib.mopub.CLICK";
    public static final String EXTRA_UUID = "uuid";

    public static void broadcastClick(Context context, VideoPlayerConfig config) {
        Intent intent = new Intent(ACTION_CLICK).putExtra(EXTRA_UUID, config.getVideoContent().getUuid());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
