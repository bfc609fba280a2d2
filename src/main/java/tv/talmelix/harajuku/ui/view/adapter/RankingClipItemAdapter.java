/*
 * RecyclerView adapter for a ranked list of clips that keeps adapter position 0 for a header and,
 * while a footer view is set, the last position for the footer. getItemCount, getItemViewType and
 * toDataPosition all rely on that single leading slot. onCreateViewHolder wraps header or footer
 * views in raw holders or inflates a clip row, and onBindViewHolder fills only clip rows through
 * bindItem. Clicks reported to handleItemClick are passed on with the matching Clip to the item
 * listener.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.util.ViewsUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.StringUtil;

public class RankingClipItemAdapter extends BaseAdapter {

    /**
     * Header and footer are only stored; setting them sends no change notification to the
     * RecyclerView.
     */
    private View headerView;
    private View footerView;
    private OnItemClickListener itemClickListener;

    @Inject
    public RankingClipItemAdapter(@ForActivity Context context) {
        super(context);
    }

    static class RawViewHolder extends RecyclerView.ViewHolder {
        public RawViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) TextView title;
        @BindView(R.id.duration) TextView duration;
        @BindView(R.id.thumbnail) ImageView thumbnail;
        @BindView(R.id.likeCount) TextView likeCount;
        @BindView(R.id.commentCount) TextView commentCount;
        @BindView(R.id.userName) TextView userName;
        @BindView(R.id.orderView) TextView orderView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the adapter position, so with the header slot at 0 the first clip is shown as
     * rank 1.
     */
    private void bindItem(ItemViewHolder viewHolder, Clip clip, int position) {
        Picasso.with(context).load(ViewsUtil.getThumbnailUrl(clip))
                .placeholder(R.drawable.no_image)
                .into(viewHolder.thumbnail);

        viewHolder.title.setText(clip.title);

        viewHolder.orderView.setText(String.valueOf(position));
        // Font size shrinks with the number of digits in the rank: 7 keeps 20sp, 42 gets 16sp and
        // 100 gets 12sp.
        if (String.valueOf(position).length() > 2) {
            viewHolder.orderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else if (String.valueOf(position).length() > 1) {
            viewHolder.orderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            viewHolder.orderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

        viewHolder.likeCount.setText(clip.likeCount);
        viewHolder.commentCount.setText(clip.commentCount);

        // An empty duration keeps the old text, but the next line hides the view, so a recycled
        // row does not show a stale duration.
        if (StringUtil.isNotEmpty(clip.duration)) {
            viewHolder.duration.setText(clip.duration);
        }

        viewHolder.duration.setVisibility(StringUtil.isNotEmpty(clip.duration) ? View.VISIBLE : View.GONE);

        // The name is set when an uploader is present and cleared otherwise.
        if (clip.uploader != null) {
            viewHolder.userName.setText(clip.uploader.name);
        } else {
            viewHolder.userName.setText("");
        }
    }

    @Override
    public Object getItem(int position) {
        return getClip(position);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    protected void handleItemClick(final View view, final int position) {
        ObservableOptional.toObservable(itemClickListener)
                .subscribe(new Action1() {
                    @Override public void call(Object o) {
                        ((OnItemClickListener) o).onItemClick(RankingClipItemAdapter.this, view,
                                getClip(position));
                    }
                });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RankingClipItemAdapter adapter, View view, Clip item);
    }

    /**
     * Takes an adapter position and converts it to a data index first, so position 3 reads the
     * clip at index 2.
     */
    public Clip getClip(int position) {
        return (Clip) super.getItem(toDataPosition(position));
    }

    @Override
    public void clear() {
        // Clip rows begin at adapter position 1 because of the header slot, so the removed range
        // starts there and spans every stored clip.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(1, size);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * Always subtracts one, with or without a header view.
     */
    public int toDataPosition(int position) {
       return position - 1;
    }

    @Override
    public int getItemCount() {
        // The header slot is counted even when headerView is null, so an empty list still reports
        // one item; a footer adds one more.
        int itemCount = super.getItemCount();
        itemCount = itemCount + 1 ;
        if (footerView != null) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == getItemCount() - 1 && footerView != null) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows are not bound; their views are shown as supplied.
        if (getItemViewType(position) == 1 ) {
            bindItem((ItemViewHolder) holder, getClip(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            viewHolder = new RawViewHolder(headerView);
        } else if (viewType == 2) {
            viewHolder = new RawViewHolder(footerView);
        } else {
            View view = inflate(R.layout.view_ranking_clip_item, parent);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }
}
