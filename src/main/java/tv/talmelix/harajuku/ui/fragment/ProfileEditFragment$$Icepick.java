/*
 * Copies the fragment's imagePathUri and isUpdate fields into a Bundle and reads them back, each
 * under its own field name as key. The parent injector handles any inherited state.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.net.Uri;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileEditFragment$$Icepick<T extends ProfileEditFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H = new Injector.Helper("tv.talmelix.harajuku.ui.fragment.ProfileEditFragment$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // With a null Bundle nothing was saved, so both fields keep their current values and the
        // parent restore is skipped.
        if (state == null) {
            return;
        }
        target.imagePathUri = (Uri) H.getParcelable(state, "imagePathUri");
        target.isUpdate = H.getBoolean(state, "isUpdate");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "imagePathUri", target.imagePathUri);
        H.putBoolean(state, "isUpdate", target.isUpdate);
    }
}
