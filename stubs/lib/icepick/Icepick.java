// Stand-in for Icepick (frankiesardo/icepick): runs the generated <Class>$$Icepick companion.
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Only object targets are handled; the library's overloads for View state are absent.
 */
public final class Icepick {
  private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new HashMap<>();

  private Icepick() {}

  public static <T> void saveInstanceState(T target, Bundle state) {
    injector(target.getClass()).save(target, state);
  }

  public static <T> void restoreInstanceState(T target, Bundle state) {
    injector(target.getClass()).restore(target, state);
  }

  /** The companion of the nearest class in the hierarchy that has one; framework classes have none. */
  @SuppressWarnings("unchecked")
  private static synchronized Injector.Object<Object> injector(Class<?> cls) {
    Injector.Object<Object> injector = INJECTORS.get(cls);
    if (injector != null) return injector;
    String name = cls.getName();
    // This check also stops at androidx and kotlin. names; the library checks only the android.
    // and java. prefixes.
    if (name.startsWith("android") || name.startsWith("java.") || name.startsWith("kotlin.")) {
      injector = new Injector.Object<>();
    } else {
      try {
        injector = (Injector.Object<Object>) Class.forName(name + "$$Icepick", true, cls.getClassLoader())
            .getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        injector = injector(cls.getSuperclass());
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to inject state for " + name, e);
      }
    }
    INJECTORS.put(cls, injector);
    return injector;
  }
}
