/*
 * Saves and restores the fragment's seekPos and isMovieEnding fields through a Bundle, so the
 * playback position and the ended state survive recreation of the fragment.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FortuneClipDetailFragment$$Icepick<T extends FortuneClipDetailFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("tv.talmelix.harajuku.ui.fragment.clipdetail.FortuneClipDetailFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved bundle, the fields keep their initial values: seekPos 0 and isMovieEnding
    // false.
    if (state == null) {
      return;
    }
    target.seekPos = H.getInt(state, "seekPos");
    target.isMovieEnding = H.getBoolean(state, "isMovieEnding");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Superclass entries are written first here but restored last in restore.
    super.save(target, state);
    H.putInt(state, "seekPos", target.seekPos);
    H.putBoolean(state, "isMovieEnding", target.isMovieEnding);
  }
}
