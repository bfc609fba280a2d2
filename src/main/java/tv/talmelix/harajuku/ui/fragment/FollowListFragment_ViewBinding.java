/*
 * Pulls three views out of an inflated follow-list layout into the fragment's fields, after the
 * base list binding has bound its own views, and clears them on unbind before the base class
 * clears its fields. The constructor must run before unbind; a second unbind throws because the
 * stored target is already null.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class FollowListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private FollowListFragment target;

  public FollowListFragment_ViewBinding(FollowListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from source.
    target.messageWrapper = Utils.findRequiredView(source, R.id.message_wrapper, "field 'messageWrapper'");
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FollowListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageWrapper = null;
    target.emptyMessage = null;
    target.progressContainer = null;

    super.unbind();
  }
}
