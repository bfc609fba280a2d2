/*
 * Lists users as standard rows, each with a follow button added once to the row's action container
 * when the holder is created. Binding sets the name and avatar and sets the button's checked state
 * from user.isFollow. It hides the button on the user's own row and sends button taps to the
 * follow listener, while a tap on the row goes to the user listener.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/**
 * Follow and follower lists: user rows with a follow button.
 */
public class NewUserItemAdapter extends RowItemAdapter<User> {
    private OnClickUserListener onClickUserListener;
    private OnClickFollowListener onClickFollowListener;

    public interface OnClickUserListener {
        void onClickUser(User user);
    }

    public interface OnClickFollowListener {
        void onClickFollow(User user, View view);
    }

    @Inject
    public NewUserItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnClickUserListener(OnClickUserListener listener) {
        onClickUserListener = listener;
    }

    public void setOnClickFollowListener(OnClickFollowListener listener) {
        onClickFollowListener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The button is added here, not in bindRow, so a recycled row keeps exactly one button,
        // which bindRow finds as child 0.
        holder.action.addView(new FollowTextButton(context));
        return holder;
    }

    @Override
    protected void bindRow(RowViewHolder holder, User user) {
        holder.set(user.name, null, user.imageUrl == null ? "" : user.imageUrl);
        FollowTextButton button = (FollowTextButton) holder.action.getChildAt(0);
        button.setChecked(user.isFollow);
        // Visibility is set both ways on every bind, so a row recycled from the user's own entry
        // shows its button again.
        button.setVisibility(user.isMe ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> {
            if (onClickFollowListener != null) onClickFollowListener.onClickFollow(user, v);
        });
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (onClickUserListener != null) onClickUserListener.onClickUser(getItem(position));
    }
}
