// Stand-in for Icepick (frankiesardo/icepick): base of the generated $$Icepick classes.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * Helper covers only boolean, int, String, Parcelable, Serializable and bundler fields, fewer
 * value types than the library's helper, so a field of any other type has no get or put here.
 */
public class Injector {

  /** Generated subclasses save their @State fields, then chain to super. */
  public static class Object<T> {
    public void restore(T target, Bundle state) {}

    public void save(T target, Bundle state) {}
  }

  /** Reads and writes values under "<prefix><field>"; bundlers are keyed by field name. */
  public static class Helper {
    private final String prefix;
    private final Map<String, Bundler<?>> bundlers;

    public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
      this.prefix = prefix;
      this.bundlers = bundlers;
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(prefix + key);
    }

    public void putBoolean(Bundle state, String key, boolean value) {
      state.putBoolean(prefix + key, value);
    }

    public int getInt(Bundle state, String key) {
      return state.getInt(prefix + key);
    }

    public void putInt(Bundle state, String key, int value) {
      state.putInt(prefix + key, value);
    }

    public String getString(Bundle state, String key) {
      return state.getString(prefix + key);
    }

    public void putString(Bundle state, String key, String value) {
      state.putString(prefix + key, value);
    }

    public Parcelable getParcelable(Bundle state, String key) {
      return state.getParcelable(prefix + key);
    }

    public void putParcelable(Bundle state, String key, Parcelable value) {
      state.putParcelable(prefix + key, value);
    }

    public Serializable getSerializable(Bundle state, String key) {
      return state.getSerializable(prefix + key);
    }

    public void putSerializable(Bundle state, String key, Serializable value) {
      state.putSerializable(prefix + key, value);
    }

    public java.lang.Object getWithBundler(Bundle state, String key) {
      return bundlers.get(key).get(prefix + key, state);
    }

    @SuppressWarnings("unchecked")
    public void putWithBundler(Bundle state, String key, java.lang.Object value) {
      ((Bundler<java.lang.Object>) bundlers.get(key)).put(prefix + key, value, state);
    }
  }
}
