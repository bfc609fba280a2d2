/*
 * Base for user lists whose rows carry a follow button. onCreateViewHolder adds the button into
 * the row's action slot, and bindRow finds it there again for each user. Taps are split between a
 * row listener and a follow listener. Both listener fields are read at tap time, so listeners set
 * after binding still take effect.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;
import tv.talmelix.harajuku.v3.ui.common.view.FollowButton;

/**
 * User rows with a follow button; taps on the row and on the button go to the two listeners.
 */
abstract class UserFollowRowAdapter extends RowItemAdapter<User> {
    private OnUserClickListener onUserClickListener;
    private OnFollowClickListener onFollowClickListener;

    public interface OnUserClickListener {
        void onUserClick(User user);
    }

    public interface OnFollowClickListener {
        void onFollowClick(User user, FollowButton button);
    }

    UserFollowRowAdapter(Context context) {
        super(context);
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        onUserClickListener = listener;
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        onFollowClickListener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // With attachToRoot true, the inflated button lands inside holder.action as child 0, which
        // is where bindRow looks for it.
        LayoutInflater.from(context).inflate(R.layout.view_follow_button, holder.action, true);
        return holder;
    }

    @Override
    protected void bindRow(RowViewHolder holder, User user) {
        // A null image URL becomes "", which RowViewHolder.set shows as the no_image picture
        // instead of hiding the icon.
        holder.set(user.name, null, user.imageUrl == null ? "" : user.imageUrl);
        FollowButton button = (FollowButton) holder.action.getChildAt(0);
        button.setChecked(user.isFollow);
        button.setVisibility(user.isMe ? View.GONE : View.VISIBLE);
        // The listener is set again on every bind because holders are recycled. The lambda
        // captures this bind's user and button.
        button.setOnClickListener(v -> {
            if (onFollowClickListener != null) onFollowClickListener.onFollowClick(user, button);
        });
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (onUserClickListener != null) onUserClickListener.onUserClick(getItem(position));
    }
}
