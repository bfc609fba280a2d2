/*
 * Gives typed access to the views of the comment-row layout and creates or attaches that binding.
 * inflate builds the layout and its binding together, while bind attaches a binding to a row view
 * that is already inflated. The overloads without a component pass the default data-binding
 * component. The constructor only stores the view references handed over by a subclass, which
 * holds the bound comment in mComment and applies it to these views.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.makeramen.roundedimageview.RoundedImageView;
import me.himanshusoni.chatmessageview.ChatMessageView;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Comment;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

/**
 * Comment row of a clip: commenter icon, name, message bubble and reply parts. The Impl keeps the comment in mComment.
 */
public abstract class ViewClipCommentRowBinding extends ViewDataBinding {
    public final IcochanView userIcon;
    public final FrameLayout contentFrame;
    public final TextView nameView;
    public final TextView contentView;
    public final ChatMessageView messageView;
    public final ShapeFrameLayout bubbleFrame;
    public final ShapeFrameLayout replyFrame;
    public final IcochanView replyIcon;
    public final Space topSpace;
    public final Space bottomSpace;
    public final RoundedImageView avatarImage;
    public final TextView locationView;

    /**
     * Protected so that the implementing subclass can read the comment while it binds the views.
     */
    protected Comment mComment;

    protected ViewClipCommentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IcochanView userIcon
        , FrameLayout contentFrame
        , TextView nameView
        , TextView contentView
        , ChatMessageView messageView
        , ShapeFrameLayout bubbleFrame
        , ShapeFrameLayout replyFrame
        , IcochanView replyIcon
        , Space topSpace
        , Space bottomSpace
        , RoundedImageView avatarImage
        , TextView locationView
        ) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.userIcon = userIcon;
        this.contentFrame = contentFrame;
        this.nameView = nameView;
        this.contentView = contentView;
        this.messageView = messageView;
        this.bubbleFrame = bubbleFrame;
        this.replyFrame = replyFrame;
        this.replyIcon = replyIcon;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.avatarImage = avatarImage;
        this.locationView = locationView;
    }

    public static ViewClipCommentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters registered through DataBindingUtil
        // apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewClipCommentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.view_clip_comment_row into root, attaching it only
        // when attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<ViewClipCommentRowBinding>inflateInternal(inflater, R.layout.view_clip_comment_row, root, attachToRoot, component);
    }

    public static ViewClipCommentRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewClipCommentRowBinding bind(View view, Object component) {
        // Works on a view inflated from view_clip_comment_row; the cast narrows the base binding
        // to this row's type.
        return (ViewClipCommentRowBinding) bind(component, view, R.layout.view_clip_comment_row);
    }
}
