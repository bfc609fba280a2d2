/*
 * Icepick bundler that stores a LiveChannel in a Bundle by wrapping it in its Parceler wrapper,
 * and unwraps it on restore.
 */
package tv.talmelix.harajuku.data.bundler;

import android.os.Bundle;

import org.parceler.Parcels;

import icepick.Bundler;
import tv.talmelix.harajuku.data.api.model.LiveChannel;

/**
 * Saves a LiveChannel in instance state through its Parceler wrapper.
 */
public class LiveChannelBundler implements Bundler<LiveChannel> {
    @Override
    public void put(String key, LiveChannel value, Bundle bundle) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public LiveChannel get(String key, Bundle bundle) {
        // Unwraps what put stored under the same key.
        return Parcels.unwrap(bundle.getParcelable(key));
    }
}
