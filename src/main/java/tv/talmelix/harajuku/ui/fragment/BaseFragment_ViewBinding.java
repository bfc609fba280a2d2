/*
 * Assigns the three optional views of a BaseFragment from the inflated root and clears them on
 * unbind. The constructor does the binding; unbind clears the fields and the target reference, so
 * it can run only once.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

/**
 * ButterKnife binding of BaseFragment: the optional error view, toolbar and progress view. The subclasses' bindings extend
 * it.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null when the layout has no view with that id,
    // instead of throwing.
    target.errorContainer = Utils.findOptionalViewAsType(source, R.id.error_container, "field 'errorContainer'", View.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressContainer = Utils.findOptionalViewAsType(source, R.id.progress_container, "field 'progressContainer'", View.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, which is why BaseFragment sets its Unbinder to null after calling
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorContainer = null;
    target.toolbar = null;
    target.progressContainer = null;
  }
}
