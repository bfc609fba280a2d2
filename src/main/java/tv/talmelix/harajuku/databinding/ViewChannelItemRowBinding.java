/*
 * Declares the binding type for a channel list row. It exposes four of the row's views for direct
 * access and holds the channel and badge text variables, whose setters a subclass implements. The
 * static bind methods attach a binding to an already inflated row view.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

public abstract class ViewChannelItemRowBinding extends androidx.databinding.ViewDataBinding {
  public final android.view.View dividerView;
  public final android.widget.TextView channelInfoView;
  public final androidx.percentlayout.widget.PercentFrameLayout thumbnailContainer;
  public final android.widget.TextView titleView;
  /**
   * Last channel given to setChannel, read when the bindings run.
   */
  protected tv.talmelix.harajuku.data.api.model.Channel mChannel;

  protected ViewChannelItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View dividerView, android.widget.TextView channelInfoView,
      androidx.percentlayout.widget.PercentFrameLayout thumbnailContainer,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.channelInfoView = channelInfoView;
    this.thumbnailContainer = thumbnailContainer;
    this.titleView = titleView;
  }

  public abstract void setBadgeText(java.lang.String BadgeText);

  public abstract void setChannel(tv.talmelix.harajuku.data.api.model.Channel Channel);

  protected java.lang.String mBadgeText;

  public static ViewChannelItemRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChannelItemRowBinding bind(View view,
      Object bindingComponent) {
    // The layout id tells the base class which binding to create for this view, and the result is
    // cast to this type.
    return (ViewChannelItemRowBinding)bind(bindingComponent, view, 2131558589);
  }
}
