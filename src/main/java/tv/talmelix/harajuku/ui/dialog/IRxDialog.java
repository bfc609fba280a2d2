/*
 * Lets a dialog supply an RxLifecycle transformer that ties observable streams to its lifecycle.
 */
package tv.talmelix.harajuku.ui.dialog;

import com.trello.rxlifecycle.LifecycleTransformer;

public interface IRxDialog {
  <T> LifecycleTransformer<T> bindToLifecycle();
}
