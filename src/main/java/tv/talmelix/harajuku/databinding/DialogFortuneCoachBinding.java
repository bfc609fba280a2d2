/*
 * Holds the views of the fortune coach dialog layout: two plain views, the constraint root, a
 * spacer and the message text. It has no bound variables, so callers read and change these views
 * directly after inflating through either inflate method.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class DialogFortuneCoachBinding extends ViewDataBinding {
  public final View topView;

  public final View bottomView;

  public final ConstraintLayout rootLayout;

  public final Space spacer;

  public final TextView messageText;

  protected DialogFortuneCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View bottomView, ConstraintLayout rootLayout, Space spacer,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
    this.rootLayout = rootLayout;
    this.spacer = spacer;
    this.messageText = messageText;
  }

  public static DialogFortuneCoachBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFortuneCoachBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<DialogFortuneCoachBinding>inflateInternal(inflater, tv.talmelix.harajuku.R.layout.dialog_fortune_coach, root, attachToRoot, bindingComponent);
  }
}
