/*
 * Connects a ChannelItemViewHolder to its layout by finding the user name, user icon, title, info
 * and channel image views by id and storing them in the holder's public fields. Each lookup is
 * typed, and the icon must be a RoundedImageView. unbind drops the holder reference and then nulls
 * all five fields.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.R;

public class ChannelItemViewHolder_ViewBinding implements Unbinder {
  private ChannelItemViewHolder target;

  public ChannelItemViewHolder_ViewBinding(ChannelItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, when the id is missing or the
    // view has another class.
    target.channelUserName = Utils.findRequiredViewAsType(source, R.id.channel_user_name, "field 'channelUserName'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.channel_user_image, "field 'userIcon'", RoundedImageView.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'channelTitle'", TextView.class);
    target.channelInfo = Utils.findRequiredViewAsType(source, R.id.channel_info, "field 'channelInfo'", TextView.class);
    target.channelImage = Utils.findRequiredViewAsType(source, R.id.channel_image, "field 'channelImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelItemViewHolder target = this.target;
    // A repeated unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelUserName = null;
    target.userIcon = null;
    target.channelTitle = null;
    target.channelInfo = null;
    target.channelImage = null;
  }
}
