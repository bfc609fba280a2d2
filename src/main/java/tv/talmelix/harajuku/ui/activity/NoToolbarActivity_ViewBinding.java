/*
 * Assigns the activity's parent field to the m_root view, checked to be a ViewGroup, and clears it
 * again on unbind; a second unbind throws IllegalStateException.
 */
package tv.talmelix.harajuku.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class NoToolbarActivity_ViewBinding implements Unbinder {
  private NoToolbarActivity target;

  public NoToolbarActivity_ViewBinding(NoToolbarActivity target, View source) {
    this.target = target;

    // Throws if the layout has no m_root view or if that view is not a ViewGroup.
    target.parent = Utils.findRequiredViewAsType(source, R.id.m_root, "field 'parent'",
        ViewGroup.class);
  }

  @Override
  public void unbind() {
    NoToolbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
  }
}
