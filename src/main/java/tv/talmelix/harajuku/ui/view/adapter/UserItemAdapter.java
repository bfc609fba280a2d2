/*
 * Lays users out in one list that may begin with a caller-supplied header view and end with a
 * spacer view. Adapter positions map onto the users list by subtracting the header count, and
 * getItemViewType picks one of three holder kinds from the position. User rows get a
 * FollowTextButton in their action slot on creation, which binding and taps then reuse.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RawViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/**
 * User list with a follow button on each row, an optional header and an optional spacer row at
 * the end.
 */
public class UserItemAdapter extends BaseAdapter<User, RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_USER = 1;
    private static final int TYPE_SPACER = 2;

    private OnItemClickListener onItemClickListener;
    private OnFollowClickListener onFollowClickListener;
    private View headerView;
    private View spacerView;

    public interface OnItemClickListener {
        void onItemClick(UserItemAdapter adapter, View view, User user);
    }

    public interface OnFollowClickListener {
        void onFollowClick(View view, User user);
    }

    @Inject
    public UserItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        onFollowClickListener = listener;
    }

    /**
     * Replacing the header, or passing null to drop it, shifts every user position, hence the full
     * refresh.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setSpacerView(View spacerView) {
        this.spacerView = spacerView;
        notifyDataSetChanged();
    }

    public View getSpacerView() {
        return spacerView;
    }

    public List<User> getItems() {
        return items;
    }

    /**
     * Returns the adapter's own list rather than a copy, as getItems does, so changes made through
     * it show on the next refresh.
     */
    public List<User> getUsers() {
        return items;
    }

    public void setUsers(List<User> users) {
        setItems(users);
    }

    @Override
    public void addItems(List<User> users) {
        // A null list is ignored. Otherwise the users are appended after the existing ones and
        // every row is rebound.
        if (users == null) return;
        items.addAll(users);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public User getItem(int position) {
        // Subtracts the header from the adapter position. With a header, position 1 is items[0];
        // without one, position 0 is.
        return items.get(position - headerCount());
    }

    @Override
    public int getItemCount() {
        // Header and spacer add one row each: a header, three users and a spacer give 5.
        return headerCount() + items.size() + (spacerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header and three users, position 0 is the header, positions 1 to 3 are users and
        // position 4 is the spacer.
        if (position < headerCount()) return TYPE_HEADER;
        if (position >= headerCount() + items.size()) return TYPE_SPACER;
        return TYPE_USER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and spacer holders wrap, as they are, the views given to addHeaderView and
        // setSpacerView.
        if (viewType == TYPE_HEADER) return new RawViewHolder(headerView);
        if (viewType == TYPE_SPACER) return new RawViewHolder(spacerView);
        RowViewHolder holder = new RowViewHolder(inflate(R.layout.view_list_item_row, parent));
        holder.action.addView(new FollowTextButton(context));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and spacer holders need no binding, and calling getItem for them would use an
        // index outside the list.
        if (!(holder instanceof RowViewHolder)) return;
        RowViewHolder row = (RowViewHolder) holder;
        User user = getItem(position);
        row.set(user.name, null, user.imageUrl == null ? "" : user.imageUrl);
        FollowTextButton follow = (FollowTextButton) row.action.getChildAt(0);
        follow.setChecked(user.isFollow);
        follow.setVisibility(user.isMe ? View.GONE : View.VISIBLE);
        follow.setOnClickListener(v -> {
            if (onFollowClickListener != null) onFollowClickListener.onFollowClick(v, user);
        });
    }

    @Override
    protected void onItemClick(View view, int position) {
        // The type check keeps header and spacer taps away from getItem, where their positions
        // would map to index -1 or past the end.
        if (onItemClickListener != null && getItemViewType(position) == TYPE_USER) {
            onItemClickListener.onItemClick(this, view, getItem(position));
        }
    }
}
