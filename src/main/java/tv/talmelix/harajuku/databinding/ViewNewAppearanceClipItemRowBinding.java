/*
 * Base class for a clip-row binding. It holds the bound views as public fields and the clip and
 * click listener as protected variables, which a subclass sets and binds. The static bind methods
 * attach to a view that is already inflated; the one-argument form supplies the default binding
 * component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Clip;

public abstract class ViewNewAppearanceClipItemRowBinding extends ViewDataBinding {

    // views
    public final tv.talmelix.harajuku.ui.view.IcochanView uploaderIcon;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView commentButton;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView likeButton;
    public final android.widget.ImageView thumbnailView;
    public final android.widget.TextView titleView;
    public final com.makeramen.roundedimageview.RoundedImageView uploaderAvatar;
    public final android.widget.TextView uploaderName;
    // variables
    protected Clip mClip;
    /**
     * Both variables stay null until setClip and setClickListener run; the subclass reads them on
     * each bind pass.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected ViewNewAppearanceClipItemRowBinding(
            Object bindingComponent, View root,
            int bindingId, tv.talmelix.harajuku.ui.view.IcochanView UploaderIcon,
            tv.talmelix.harajuku.ui.view.IconWithTextView CommentButton,
            tv.talmelix.harajuku.ui.view.IconWithTextView LikeButton, android.widget.ImageView ThumbnailView,
            android.widget.TextView TitleView, com.makeramen.roundedimageview.RoundedImageView UploaderAvatar,
            android.widget.TextView UploaderName) {
        // Only stores the view references that the subclass casts from its bindings array; the int
        // goes to ViewDataBinding unchanged.
        super(bindingComponent, root, bindingId);
        this.uploaderIcon = UploaderIcon;
        this.commentButton = CommentButton;
        this.likeButton = LikeButton;
        this.thumbnailView = ThumbnailView;
        this.titleView = TitleView;
        this.uploaderAvatar = UploaderAvatar;
        this.uploaderName = UploaderName;
    }

    public abstract void setClip(Clip Clip);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public static ViewNewAppearanceClipItemRowBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNewAppearanceClipItemRowBinding bind(android.view.View view, Object component) {
        // Gets the binding for view from ViewDataBinding.bind using this row's layout id and casts
        // it to this type, so view must come from that layout.
        return (ViewNewAppearanceClipItemRowBinding)androidx.databinding.ViewDataBinding.bind(component, view, tv.talmelix.harajuku.R.layout.view_new_appearance_clip_item_row);
    }
}
