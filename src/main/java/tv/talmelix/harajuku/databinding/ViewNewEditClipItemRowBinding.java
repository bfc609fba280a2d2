/*
 * Base class for a clip-row binding with two listeners. Views are public fields, while the clip,
 * the thumbnail listener and the action listener are protected variables that a subclass sets and
 * binds. The static bind methods attach to a view that is already inflated; the one-argument form
 * uses the default binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Clip;

public abstract class ViewNewEditClipItemRowBinding extends ViewDataBinding {

    // views
    public final tv.talmelix.harajuku.ui.view.IconWithTextView commentButton;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView likeButton;
    public final android.widget.ImageView thumbnailView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView publishedAtView;
    // variables
    protected Clip mClip;
    protected android.view.View.OnClickListener mThumbClickListener;
    protected android.view.View.OnClickListener mActionClickListener;

    protected ViewNewEditClipItemRowBinding(
            Object bindingComponent, View root,
            int bindingId, tv.talmelix.harajuku.ui.view.IconWithTextView CommentButton,
            tv.talmelix.harajuku.ui.view.IconWithTextView LikeButton, android.widget.ImageView ThumbnailView,
            android.widget.TextView TitleView, android.widget.TextView PublishedAtView) {
        // Stores the view references that the subclass casts from its bindings array; the int goes
        // to ViewDataBinding unchanged.
        super(bindingComponent, root, bindingId);
        this.commentButton = CommentButton;
        this.likeButton = LikeButton;
        this.thumbnailView = ThumbnailView;
        this.titleView = TitleView;
        this.publishedAtView = PublishedAtView;
    }

    public abstract void setClip(Clip Clip);
    public abstract void setActionClickListener(android.view.View.OnClickListener ActionClickListener);
    public abstract void setThumbClickListener(android.view.View.OnClickListener ThumbClickListener);

    public static ViewNewEditClipItemRowBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNewEditClipItemRowBinding bind(android.view.View view, Object component) {
        // Gets the binding for view using this row's layout id and casts it, so view must come
        // from that layout.
        return (ViewNewEditClipItemRowBinding)androidx.databinding.ViewDataBinding.bind(component, view, tv.talmelix.harajuku.R.layout.view_new_edit_clip_item_row);
    }
}
