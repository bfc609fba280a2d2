/*
 * Copies the fragment's edit-mode flag and selected category name into a state Bundle under the
 * keys "isEditMode" and "currentCategoryName", and reads them back later.
 */
package tv.talmelix.harajuku.ui.fragment.mylist;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseMyListFragment$$Icepick<T extends BaseMyListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("tv.talmelix.harajuku.ui.fragment.mylist.BaseMyListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so both fields keep their current values
    // and the parent restore is skipped too.
    if (state == null) return;
    target.editMode = H.getBoolean(state, "isEditMode");
    target.currentCategoryName = H.getString(state, "currentCategoryName");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's fields are written first, and this class's keys are added to the same Bundle.
    super.save(target, state);
    H.putBoolean(state, "isEditMode", target.editMode);
    H.putString(state, "currentCategoryName", target.currentCategoryName);
  }
}
