/*
 * Shows Clip entries in a RecyclerView, one row per clip with a thumbnail, category, title, like
 * and comment counts, an optional duration and the uploader name. BaseAdapter supplies getItem,
 * inflateView, the context and the call into onItemClick. This class maps a position to a Clip row
 * and hands clicks to a listener, which may be absent.
 */
package tv.talmelix.harajuku.ui.view.adapter;


import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import tv.talmelix.harajuku.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.util.ViewsUtil;
import tv.talmelix.harajuku.util.StringUtil;

public class TutorialClipItemAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;

    @Inject
    public TutorialClipItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public ItemViewHolder createItemViewHolder(final ViewGroup parent, int viewType) {
        // Inflation goes through BaseAdapter's inflateView with the parent, using the
        // view_tutorial_clip_item layout.
        View view = inflateView(R.layout.view_tutorial_clip_item, parent);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onItemClick(View view, int position) {
        // A null listener turns the click into a no-op. The cast throws if the item at this
        // position is not a Clip.
        Optional.ofNullable(onItemClickListener).ifPresent(listener -> listener.onItemClick(this, view, (Clip) getItem(position)));
    }

    public void bindItem(final ItemViewHolder holder, int position) {
        Clip clip = (Clip) getItem(position);
        // Unlike EcItemAdapter, the load always starts, with the URL produced by
        // ViewsUtil.getThumbnailUrl from the clip.
        Picasso.with(context).load(ViewsUtil.getThumbnailUrl(clip))
                .placeholder(R.drawable.img_loading_default)
                .into(holder.thumbnail);
        holder.category.setText(clip.categoryName);
        holder.title.setText(clip.title);
        holder.likeCount.setText(clip.likeCount);
        holder.commentCount.setText(clip.commentCount);

        // The text is set only for a non-empty duration. The visibility line below then hides the
        // view whenever the duration is empty, so a recycled row never shows another clip's
        // duration.
        if (StringUtil.isNotEmpty(clip.duration)) {
            holder.duration.setText(clip.duration);
        }

        holder.duration.setVisibility(StringUtil.isNotEmpty(clip.duration) ? View.VISIBLE : View.GONE);

        // uploader may be null. The name is cleared when it is absent.
        if (clip.uploader != null) {
            holder.userName.setText(clip.uploader.name);
        } else {
            holder.userName.setText(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        @BindView(R.id.category)
        TextView category;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.likeCount)
        TextView likeCount;

        @BindView(R.id.commentCount)
        TextView commentCount;

        @BindView(R.id.duration)
        TextView duration;

        @BindView(R.id.userName)
        TextView userName;

        public ItemViewHolder(View view) {
            super(view);
            // Fills the seven fields through TutorialClipItemAdapter$ItemViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        /**
         * me is the adapter that dispatched the click, and clip is the item at the clicked
         * position.
         */
        void onItemClick(TutorialClipItemAdapter me, View view, Clip clip);
    }
}
