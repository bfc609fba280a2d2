/*
 * Icepick bundler that stores an UploadModel in a Bundle by wrapping it in its Parceler wrapper,
 * and unwraps it on restore.
 */
package tv.talmelix.harajuku.data.bundler;

import android.os.Bundle;

import org.parceler.Parcels;

import icepick.Bundler;
import tv.talmelix.harajuku.data.api.model.UploadModel;

/**
 * Saves a UploadModel in instance state through its Parceler wrapper.
 */
public class UploadModelBundler implements Bundler<UploadModel> {
    @Override
    public void put(String key, UploadModel value, Bundle bundle) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public UploadModel get(String key, Bundle bundle) {
        // Unwraps what put stored under the same key.
        return Parcels.unwrap(bundle.getParcelable(key));
    }
}
