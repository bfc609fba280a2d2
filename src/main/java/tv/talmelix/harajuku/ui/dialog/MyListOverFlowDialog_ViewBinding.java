/*
 * Wires the login and cancel buttons to the dialog's onClickLoginButton and onClickCancelButton
 * through debouncing listeners, keeping each view so unbind can detach its listener. Unbind may
 * run once; a second call throws IllegalStateException.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class MyListOverFlowDialog_ViewBinding implements Unbinder {
  private MyListOverFlowDialog target;

  /**
   * Held only so that unbind can remove the listener and drop the reference.
   */
  private View loginButtonView;

  private View cancelButtonView;

  public MyListOverFlowDialog_ViewBinding(final MyListOverFlowDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.m_login_button, "method 'onClickLoginButton'");
    loginButtonView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_cancel_button, "method 'onClickCancelButton'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners ends the views' hold on the target through the anonymous classes.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
