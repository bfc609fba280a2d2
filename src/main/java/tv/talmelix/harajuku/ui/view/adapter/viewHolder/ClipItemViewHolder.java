/*
 * Binds one Clip into a row view. In the constructor, ButterKnife.bind fills the view fields
 * through ClipItemViewHolder_ViewBinding. bind then loads the thumbnail and uploader icon with
 * Picasso and sets the texts.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.util.ViewsUtil;
import tv.talmelix.harajuku.util.StringUtil;

/**
 * Row of one clip: thumbnail, title, like count and uploader.
 */
public class ClipItemViewHolder extends BaseViewHolder<Clip> {
    @BindView(R.id.thumbnail) public ImageView thumbnail;
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.likeCount) public TextView likeCount;
    @BindView(R.id.userName) public TextView userName;
    @BindView(R.id.userIcon) public ImageView userIcon;
    @BindView(R.id.user_wrapper) public View userWrapper;
    @BindView(R.id.pressView) public View pressView;

    public ClipItemViewHolder(Context context, View view) {
        super(context, view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Clip clip) {
        // The loading placeholder shows until the thumbnail arrives, including when the holder is
        // reused for another clip.
        Picasso.with(context).load(ViewsUtil.getThumbnailUrl(clip))
                .placeholder(R.drawable.img_loading_default)
                .into(thumbnail);
        title.setText(clip.title);
        likeCount.setText(clip.likeCount);
        userName.setText(clip.uploader != null ? clip.uploader.name : null);
        // Without an uploader, or with an empty icon URL, the pending request is cancelled. This
        // stops a load started for an earlier clip in this recycled holder from replacing the
        // default image.
        if (clip.uploader != null && StringUtil.isNotEmpty(clip.uploader.imageUrl)) {
            Picasso.with(context).load(clip.uploader.imageUrl).placeholder(R.drawable.no_image).into(userIcon);
        } else {
            Picasso.with(context).cancelRequest(userIcon);
            userIcon.setImageResource(R.drawable.no_image);
        }
    }

    /** View that a clip detail screen opens from. */
    public View getPreviewView() {
        return thumbnail;
    }
}
