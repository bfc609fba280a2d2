/*
 * Saves and restores the fragment's commentSelected flag in a state Bundle under the key
 * "isSelectedComment", chaining to the superclass injector in both directions.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CommentLikeManageFragment$$Icepick<T extends CommentLikeManageFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("tv.talmelix.harajuku.ui.fragment.clipdetail.CommentLikeManageFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without a saved Bundle nothing is restored, not even superclass state, so onCreate must set
    // the flag itself.
    if (state == null) {
      return;
    }
    target.commentSelected = H.getBoolean(state, "isSelectedComment");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isSelectedComment", target.commentSelected);
  }
}
