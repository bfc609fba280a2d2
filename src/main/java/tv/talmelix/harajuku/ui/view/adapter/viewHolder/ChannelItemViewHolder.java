/*
 * Fills a channel list row with the owner name, title, a formatted stats line, the owner icon and
 * the channel image. The owner name and icon come from the nested owner object when it exists,
 * otherwise from the flat ownerName and ownerProfileImage fields. Images load through Picasso with
 * no_image as placeholder, and an empty URL shows no_image directly.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.net.URLDecoder;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.util.StringUtil;

public class ChannelItemViewHolder extends BaseViewHolder<Channel> {

    @BindView(R.id.channel_user_name) public TextView channelUserName;
    @BindView(R.id.channel_title) public TextView channelTitle;
    @BindView(R.id.channel_info) public TextView channelInfo;
    @BindView(R.id.channel_user_image) public RoundedImageView userIcon;
    @BindView(R.id.channel_image) public ImageView channelImage;
    private View itemView;

    public ChannelItemViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Channel channel) {
        channelUserName.setText((channel.owner != null) ? channel.owner.name : channel.ownerName);
        channelTitle.setText(channel.title);
        // The format string receives the clipper, clip and follower counts in that order, so its
        // placeholders must follow that order.
        channelInfo.setText(context.getString(R.string.channel_info_format, channel.clipperCount, channel.clipCount, channel.followerCount));
        String userIcon = null;
        if (channel.owner != null) {
            userIcon = channel.owner.imageUrl;
        } else if (channel.ownerProfileImage != null && channel.ownerProfileImage.contains("%3A%2F%2F")) {
            try {
                // たまに%3A%2F%2Fが入ってくるとこがあるからURLデコードする
                userIcon = URLDecoder.decode(channel.ownerProfileImage, "UTF-8");
            } catch (Exception e) {
                // leave the icon url unset
            }
        } else {
            userIcon = channel.ownerProfileImage;
        }
        if (StringUtil.isNotEmpty(userIcon)) {
            Picasso.with(context).load(userIcon).placeholder(R.drawable.no_image).into(this.userIcon);
        } else {
            // Cancelling first keeps an earlier load started for a recycled row from replacing the
            // no_image set next.
            Picasso.with(context).cancelRequest(this.userIcon);
            this.userIcon.setImageResource(R.drawable.no_image);
        }

        if (StringUtil.isNotEmpty(channel.imageUrl)) {
            Picasso.with(context).load(channel.imageUrl).placeholder(R.drawable.no_image).into(channelImage);
        } else {
            channelImage.setImageResource(R.drawable.no_image);
        }
    }
}
