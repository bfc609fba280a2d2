/*
 * Saves and restores the fragment's seekPosition through Icepick under the key seekPos. Save
 * writes it after the superclass injector has run, and restore reads it before the superclass. A
 * null bundle on restore returns at once, so nothing is restored, superclass fields included.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseClipDetailFragment$$Icepick<T extends BaseClipDetailFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.seekPosition = HELPER.getInt(state, "seekPos");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putInt(state, "seekPos", target.seekPosition);
  }
}
