/*
 * Holds the single SuperRecyclerView of a fragment layout as a public final field, which the
 * subclass constructor sets once and nothing reassigns.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public abstract class ChannelPostedUserListFragmentBinding extends ViewDataBinding {
  public final SuperRecyclerView userList;

  protected ChannelPostedUserListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userList = userList;
  }
}
