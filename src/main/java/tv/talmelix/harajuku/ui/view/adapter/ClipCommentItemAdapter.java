/*
 * Renders comments as RowItemAdapter rows and adds a pair of action texts to each row. The texts
 * are built once in onCreateViewHolder and wired to the comment in bindRow. Reply is offered on
 * every comment. Delete shows only when the commenter's id equals the viewer id. A tap on the icon
 * passes the commenter to the user listener. The uploader's name gets a star, and a gift id with a
 * known icon puts that icon beside the text.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Comment;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GiftFragment;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/**
 * Comments on a clip, each with a reply action and the viewer's own with a delete action; a gift
 * comment shows its gift. The commenter's icon opens the profile.
 */
public class ClipCommentItemAdapter extends RowItemAdapter<Comment> {
    private OnCommentClickListener onReplyClickListener;
    private OnCommentClickListener onDeleteClickListener;
    private OnUserClickListener onUserClickListener;
    /**
     * Both ids stay 0 until set, so a commenter whose id is 0 would count as both uploader and
     * viewer.
     */
    private int uploaderId;
    private int viewerId;

    public interface OnCommentClickListener {
        void onClick(Comment comment);
    }

    public interface OnUserClickListener {
        void onUserClick(User user);
    }

    @Inject
    public ClipCommentItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnReplyClickListener(OnCommentClickListener listener) {
        onReplyClickListener = listener;
    }

    public void setOnDeleteClickListener(OnCommentClickListener listener) {
        onDeleteClickListener = listener;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        onUserClickListener = listener;
    }

    /** The clip's uploader, whose own comments are marked. */
    public void setUploaderId(int uploaderId) {
        this.uploaderId = uploaderId;
    }

    /** The logged-in user, whose own comments can be deleted. */
    public void setViewerId(int viewerId) {
        this.viewerId = viewerId;
    }

    public void addComments(List<Comment> comments) {
        addItems(comments);
    }

    public List<Comment> getComments() {
        // Returns the live list, not a copy, so changes made through it skip the adapter's
        // notifications.
        return items;
    }

    public void removeComment(Comment comment) {
        // indexOf matches by Comment.equals. If the comment is absent, nothing changes.
        int index = items.indexOf(comment);
        if (index < 0) return;
        items.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // bindRow finds the two actions by index, reply at 0 and delete at 1, so they must be
        // added in this order.
        LinearLayout actions = new LinearLayout(context);
        actions.addView(actionText("\u21a9"));
        actions.addView(actionText("\u2715"));
        holder.action.addView(actions);
        return holder;
    }

    private TextView actionText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        // The padding is in raw pixels, not dp.
        view.setPadding(16, 8, 16, 8);
        return view;
    }

    @Override
    protected void bindRow(RowViewHolder holder, Comment comment) {
        User commenter = comment.commenter;
        String name = commenter == null ? "" : commenter.name;
        // Comments written by the uploader get a star after the name.
        if (commenter != null && commenter.id == uploaderId) name = name + " \u2605";
        // A giftId of zero means no gift. A giftId missing from the icon map also leaves giftIcon
        // null.
        Integer giftIcon = comment.giftId == 0 ? null : GiftFragment.Companion.getIconMap().get(comment.giftId);
        String content = comment.content;
        // A gift comment with no text shows the gift string instead of an empty line.
        if (giftIcon != null && (content == null || content.isEmpty())) content = context.getString(R.string.gift);
        // When the commenter or the image URL is missing, an empty string is passed instead of
        // null.
        holder.set(name, content, commenter == null || commenter.imageUrl == null ? "" : commenter.imageUrl);
        // Set on every bind, so a recycled row that held a gift comment loses the icon.
        holder.subtitle.setCompoundDrawablesWithIntrinsicBounds(giftIcon == null ? 0 : giftIcon, 0, 0, 0);
        holder.subtitle.setCompoundDrawablePadding(8);
        holder.icon.setOnClickListener(v -> {
            if (onUserClickListener != null && commenter != null) onUserClickListener.onUserClick(commenter);
        });
        // The container built in onCreateViewHolder is the first child of holder.action.
        ViewGroup actions = (ViewGroup) holder.action.getChildAt(0);
        actions.getChildAt(0).setOnClickListener(v -> {
            if (onReplyClickListener != null) onReplyClickListener.onClick(comment);
        });
        // Visibility and listeners are set on every bind because holders are recycled across
        // comments.
        actions.getChildAt(1).setVisibility(commenter != null && commenter.id == viewerId ? View.VISIBLE : View.GONE);
        actions.getChildAt(1).setOnClickListener(v -> {
            if (onDeleteClickListener != null) onDeleteClickListener.onClick(comment);
        });
    }
}
