// Stand-in for OnActivityResult (vanniktech): hands a result to the target's generated dispatcher.
package onactivityresult;

import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public final class ActivityResult {
  private final int requestCode;
  private final int resultCode;
  private final Intent intent;

  private ActivityResult(int requestCode, int resultCode, Intent intent) {
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.intent = intent;
  }

  public static ActivityResult onResult(int requestCode, int resultCode, Intent intent) {
    return new ActivityResult(requestCode, resultCode, intent);
  }

  /**
   * Finds <Class>$$OnActivityResult (or <Class>OnActivityResult) for the target's class or its
   * nearest superclass that has one, and lets it dispatch. Nothing happens if none exists.
   */
  @SuppressWarnings("unchecked")
  public <T> void into(T target) {
    for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
      for (String suffix : new String[] {"$$OnActivityResult", "OnActivityResult"}) {
        IOnActivityResult<T> dispatcher;
        try {
          dispatcher = (IOnActivityResult<T>) Class.forName(cls.getName() + suffix, true, cls.getClassLoader())
              .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
          continue;
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e);
        }
        dispatcher.onResult(target, requestCode, resultCode, intent);
        return;
      }
    }
  }
}
