package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * ButterKnife binding of BaseFragment, which binds no views itself; the subclasses' bindings
 * extend it.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
