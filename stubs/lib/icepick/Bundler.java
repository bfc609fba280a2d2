// Stand-in for Icepick (frankiesardo/icepick): custom (de)serialiser named in @State(SomeBundler.class).
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
  void put(String key, T value, Bundle bundle);

  T get(String key, Bundle bundle);
}
