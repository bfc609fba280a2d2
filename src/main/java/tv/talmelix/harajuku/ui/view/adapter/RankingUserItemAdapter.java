/*
 * RecyclerView adapter for a ranked list of users with an optional header before the rows and an
 * optional footer after them, both shown only while at least one user is stored. getItemCount,
 * isHeaderPosition, isFooterPosition and toDataPosition map adapter positions to data indexes, and
 * the header and footer setters send the matching insert, remove or full-change notifications.
 * bindItem fills each row, hiding the follow button when the user id equals the one in
 * authPreferences and sending button clicks to an optional follow listener; row clicks go to a
 * separate item listener.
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
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.FollowButton;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.StringUtil;

public class RankingUserItemAdapter extends BaseAdapter {

    private View headerView;
    private View footerView;
    private OnItemClickListener itemClickListener;
    /**
     * Read at click time, so a listener set after binding still gets clicks from rows already on
     * screen.
     */
    OnFollowClickListener followClickListener;
    /**
     * Filled by member injection after construction; bindItem reads it, so injection has to finish
     * before any row is bound.
     */
    @Inject AuthPreferences authPreferences;

    @Inject
    public RankingUserItemAdapter(@ForActivity Context context) {
        super(context);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userIcon) ImageView userIconView;
        @BindView(R.id.userName) TextView userNameView;
        @BindView(R.id.likeCount) TextView likeCountView;
        @BindView(R.id.selfIntroduction) TextView selfIntroductionView;
        @BindView(R.id.followButton) FollowButton followButton;
        @BindView(R.id.clipperMark) View clipperMarkView;
        @BindView(R.id.orderView) TextView orderView;
        @BindView(R.id.clipCount) TextView clipCountView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class RawViewHolder extends RecyclerView.ViewHolder {

        public RawViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * position is the data index, so the rank shown is position + 1: index 0 shows 1 at 20sp,
     * index 9 shows 10 at 16sp, and index 99 shows 100 at 12sp.
     */
    private void bindItem(ItemViewHolder viewHolder, final User user, int position) {
        viewHolder.orderView.setText(String.valueOf(position + 1));
        if (String.valueOf(position + 1).length() > 2) {
            viewHolder.orderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else if (String.valueOf(position + 1).length() > 1) {
            viewHolder.orderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            viewHolder.orderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        viewHolder.userNameView.setText(user.name);
        viewHolder.selfIntroductionView.setText(user.profile);
        // Both counts are read from user.info, so it has to be present for every bound user.
        viewHolder.clipCountView.setText(context.getString(R.string.clip_count_format, user.info.clipCount));
        viewHolder.likeCountView.setText(context.getString(R.string.like_count_format, user.info.likeCount));

        if (StringUtil.isNotBlank(user.imageUrl)) {
            Picasso.with(context)
                    .load(AppUtil.resolveImageUrl(user.imageUrl))
                    .placeholder(R.drawable.no_image)
                    .into(viewHolder.userIconView);
        } else {
            // Without an image URL, a pending load for this recycled view is cancelled first so it
            // cannot replace the placeholder later.
            Picasso.with(context).cancelRequest(viewHolder.userIconView);
            viewHolder.userIconView.setImageResource(R.drawable.no_image);
        }

        viewHolder.clipperMarkView.setVisibility(user.userType == UserType.CLIPPER ? View.VISIBLE : View.GONE);

        if (authPreferences.getUserId() == user.id) {
            // INVISIBLE keeps the button's space, so the row of the matching user keeps the same
            // layout as the others.
            viewHolder.followButton.setVisibility(View.INVISIBLE);
        } else {
            if (user.isFollow) {
                viewHolder.followButton.setVisibility(View.VISIBLE);
                viewHolder.followButton.setSelected(true);
            } else {
                viewHolder.followButton.setVisibility(View.VISIBLE);
                viewHolder.followButton.setSelected(false);
            }
        }

        // A new listener is set on every bind so the captured user matches the row's content after
        // recycling.
        viewHolder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followClickListener != null) {
                    followClickListener.onFollowClick(v, user);
                }
            }
        });
    }

    private void bindRawViewHolder(RawViewHolder viewHolder) {
    }

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    /**
     * Nothing happens when the same view is passed again. With no users the count is 0 either way,
     * so a full refresh is enough. Adding a first header inserts at 0, removing it removes 0, and
     * swapping one header for another refreshes everything.
     */
    public void setHeaderView(View headerView) {
        if (this.headerView != headerView) {
            View oldHeaderView = this.headerView;
            this.headerView = headerView;
            if (getItemCount() == 0) {
                notifyDataSetChanged();
            } else if (headerView != null && oldHeaderView == null) {
                notifyItemInserted(0);
            } else if (headerView == null) {
                notifyItemRemoved(0);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void handleItemClick(final View view, final int position) {
        final User user = getUser(position);
        ObservableOptional.toObservable(itemClickListener)
                .subscribe(new Action1() {
                    @Override public void call(Object o) {
                        ((OnItemClickListener) o).onItemClick(RankingUserItemAdapter.this, view, user);
                    }
                });
    }

    public void setOnFollowClickListener(OnFollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    public interface OnFollowClickListener {
        void onFollowClick(View view, User item);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RankingUserItemAdapter adapter, View view, User item);
    }

    public User getUser(int position) {
        return (User) super.getItem(toDataPosition(position));
    }

    @Override
    public void clear() {
        // size includes header and footer and is read before clearing; after clearing getItemCount
        // is 0, so 5 users with both extras remove 7 rows starting at 0.
        int size = getItemCount();
        items.clear();
        int itemCount = getItemCount();
        notifyItemRangeRemoved(itemCount, size);
    }

    public void setFooterView(View footerView) {
        if (this.footerView != footerView) {
            View oldFooterView = this.footerView;
            this.footerView = footerView;
            if (getItemCount() == 0) {
                notifyDataSetChanged();
            } else if (footerView != null && oldFooterView == null) {
                // getItemCount already counts the new footer, so it is inserted at the last
                // position.
                notifyItemInserted(getItemCount() - 1);
            } else if (footerView == null) {
                // getItemCount no longer counts the footer, so its old position equals the new
                // count: 3 users and a header had the footer at 4.
                notifyItemRemoved(getItemCount());
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public int toDataPosition(int position) {
        // The shift applies only while a header is set: adapter position 3 reads index 2 with a
        // header and index 3 without.
        return position - (headerView != null ? 1 : 0);
    }

    protected boolean isHeaderPosition(int position) {
        return position == 0 && headerView != null;
    }

    protected boolean isFooterPosition(int position) {
        return position == (getItemCount() - 1) && footerView != null;
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // Header and footer count only when users exist, so an empty list reports 0 and shows
        // neither.
        if (itemCount > 0) {
            itemCount += (headerView != null ? 1 : 0) + (footerView == null ? 0 : 1);
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 0 : isFooterPosition(position) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // bindItem gets the data index, which its rank display expects.
            bindItem((ItemViewHolder) holder, getUser(position), toDataPosition(position));
        } else if (holder instanceof RawViewHolder) {
            bindRawViewHolder((RawViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            viewHolder = new RawViewHolder(headerView);
        }else if (viewType == 1) {
            View view = inflate(R.layout.view_ranking_user_item, parent);
            viewHolder = new ItemViewHolder(view);
        } else if (viewType == 2) {
            viewHolder = new RawViewHolder(footerView);
        }
        return viewHolder;
    }
}
