// Stand-in for OnActivityResult (vanniktech): interface of the generated dispatchers.
package onactivityresult.internal;

import android.content.Intent;

public interface IOnActivityResult<T> {
  /** Returns true if a handler of target took the result. */
  boolean onResult(T target, int requestCode, int resultCode, Intent intent);
}
