package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.Comment;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/**
 * Comments on a clip, each with reply and delete actions; the commenter's icon opens the profile.
 */
public class ClipCommentItemAdapter extends RowItemAdapter<Comment> {
    private OnCommentClickListener onReplyClickListener;
    private OnCommentClickListener onDeleteClickListener;
    private OnUserClickListener onUserClickListener;
    private int uploaderId;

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

    public void addComments(List<Comment> comments) {
        addItems(comments);
    }

    public List<Comment> getComments() {
        return items;
    }

    public void removeComment(Comment comment) {
        int index = items.indexOf(comment);
        if (index < 0) return;
        items.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = super.onCreateViewHolder(parent, viewType);
        LinearLayout actions = new LinearLayout(context);
        actions.addView(actionText("\u21a9"));
        actions.addView(actionText("\u2715"));
        holder.action.addView(actions);
        return holder;
    }

    private TextView actionText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(16, 8, 16, 8);
        return view;
    }

    @Override
    protected void bindRow(RowViewHolder holder, Comment comment) {
        User commenter = comment.commenter;
        String name = commenter == null ? "" : commenter.name;
        if (commenter != null && commenter.id == uploaderId) name = name + " \u2605";
        holder.set(name, comment.content, commenter == null || commenter.imageUrl == null ? "" : commenter.imageUrl);
        holder.icon.setOnClickListener(v -> {
            if (onUserClickListener != null && commenter != null) onUserClickListener.onUserClick(commenter);
        });
        ViewGroup actions = (ViewGroup) holder.action.getChildAt(0);
        actions.getChildAt(0).setOnClickListener(v -> {
            if (onReplyClickListener != null) onReplyClickListener.onClick(comment);
        });
        actions.getChildAt(1).setOnClickListener(v -> {
            if (onDeleteClickListener != null) onDeleteClickListener.onClick(comment);
        });
    }
}
