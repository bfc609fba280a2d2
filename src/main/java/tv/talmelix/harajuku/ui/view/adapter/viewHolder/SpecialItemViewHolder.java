/*
 * Shows a clip tile with its title, like-count text and top thumbnail, and passes the clip to a
 * click listener when the press view is tapped. The listener field is read at tap time, so it can
 * be set before or after bind.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.manager.LikeCountManager;
import tv.talmelix.harajuku.ui.util.ImageReductionTransformation;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.StringUtil;

public class SpecialItemViewHolder extends BaseViewHolder<Clip> {

    @BindView(R.id.likeCount)
    TextView likeCount;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.thumbnail)
    ImageView thumbnail;
    @BindView(R.id.pressView)
    View pressView;

    public SpecialItemViewHolder(Context context, View view) {
        super(context, view);
        ButterKnife.bind(this, view);
    }

    Action1<Clip> clickListener;

    public void setClickListener(Action1<Clip> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(final Clip clip) {
        label.setText(clip.title);

        // The like-count text is built by the shared LikeCountManager instance from the clip.
        likeCount.setText(LikeCountManager.getInstance().getLikeCountText(clip));

        // A new listener is set on every bind so it captures the clip now shown, not one from an
        // earlier use of the holder.
        pressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the tapped clip to the listener, if one is set
                ObservableOptional.toObservable(clickListener).subscribe(new Action1<Action1<Clip>>() {
                    @Override
                    public void call(Action1<Clip> clickListener) {
                        clickListener.call(clip);
                    }
                });
            }
        });

        // With no thumbnail URL, no load starts and the image view keeps whatever it last showed.
        if (StringUtil.isNotEmpty(clip.topThumbnail)) {
            Picasso.with(context)
                    .load(clip.topThumbnail)
                    .placeholder(R.drawable.img_loading_default)
                    .transform(new ImageReductionTransformation())
                    .into(thumbnail);
        }
    }
}
