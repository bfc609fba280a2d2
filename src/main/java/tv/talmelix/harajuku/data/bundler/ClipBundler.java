/*
 * Icepick bundler that stores a Clip in a Bundle by wrapping it in its Parceler wrapper, and
 * unwraps it on restore.
 */
package tv.talmelix.harajuku.data.bundler;

import android.os.Bundle;

import org.parceler.Parcels;

import icepick.Bundler;
import tv.talmelix.harajuku.data.api.model.Clip;

/**
 * Saves a Clip in instance state through its Parceler wrapper.
 */
public class ClipBundler implements Bundler<Clip> {
    @Override
    public void put(String key, Clip value, Bundle bundle) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public Clip get(String key, Bundle bundle) {
        // Unwraps what put stored under the same key.
        return Parcels.unwrap(bundle.getParcelable(key));
    }
}
