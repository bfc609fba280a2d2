/*
 * Declares what a clip detail screen's binding exposes: thirty-seven views as public final fields
 * and three variables, a ClipDetailHandlers, a Clip and a ClipStatusForMe. Instances come from
 * bind on a root that already holds the layout, and the library resolves the views and hands them
 * to the constructor. The setters are abstract, so storing and applying each variable is left to a
 * subclass. Getters exist for the clip and the status but not for the handlers, and they return
 * the protected fields directly.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClipDetailBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once by the constructor, in parameter order; adding or
     * removing a view means changing the field, the parameter and the assignment together.
     */
    public final tv.talmelix.harajuku.v3.ui.common.view.FollowButton followButton;

    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout topShapeFrame;

    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout middleShapeFrame;

    public final tv.talmelix.harajuku.ui.view.MyListIcon myListIcon;

    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout actionShapeFrame;

    public final com.google.android.material.button.MaterialButton materialButton;

    public final tv.talmelix.harajuku.ui.view.IcochanView icochanView;

    public final android.widget.ImageView avatarImage;

    public final tv.talmelix.harajuku.ui.view.ShadowDpTextView countTextView;

    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout infoShapeFrame;

    public final androidx.recyclerview.widget.RecyclerView commentRecyclerView;

    public final tv.talmelix.harajuku.ui.view.ClipDetailVideoControllerView videoController;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout bottomShapeFrame;

    public final android.widget.TextView titleTextView;

    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;

    public final tv.talmelix.harajuku.ui.view.GiftButton giftButton;

    public final tv.talmelix.harajuku.ui.view.heart.SuperHeartLayout heartLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.FrameLayout leftFrame;

    public final android.widget.FrameLayout rightFrame;

    public final tv.talmelix.harajuku.ui.view.LikeButton likeButton;

    public final tv.talmelix.harajuku.ui.view.ShadowDpTextView likeCountTextView;

    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout overlayShapeFrame;

    public final android.widget.FrameLayout commentFrame;

    public final android.widget.TextView commentCountText;

    public final android.widget.LinearLayout commentLayout;

    public final android.widget.TextView shareText;

    public final android.widget.ImageView shareIcon;

    public final android.widget.FrameLayout shareFrame;

    public final android.widget.LinearLayout shareLayout;

    public final androidx.recyclerview.widget.RecyclerView shareRecyclerView;

    public final tv.talmelix.harajuku.ui.view.ShadowDpTextView shareCountTextView;

    public final com.facebook.drawee.view.SimpleDraweeView userAvatar;

    public final tv.talmelix.harajuku.ui.view.ShadowDpTextView userNameTextView;

    public final android.widget.ImageView thumbnailImage;

    public final tv.talmelix.harajuku.ui.view.video.VideoPlayerView videoPlayer;

    /**
     * Protected, so visible only to subclasses and this package; no getter reads it.
     */
    protected tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers mHandlers;

    /**
     * Null until assigned, so getClip returns null before then.
     */
    protected tv.talmelix.harajuku.data.api.model.Clip mClip;

    /**
     * Null until assigned, so getClipStatus returns null before then.
     */
    protected tv.talmelix.harajuku.data.api.model.ClipStatusForMe mClipStatus;

    /**
     * Binds a view tree that already holds this layout; it does not inflate, and the default
     * component supplies any binding adapters.
     */
    public static FragmentClipDetailBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClipDetailBinding bind(View root, Object bindingComponent) {
        // The library looks up the binding for root under the fixed layout id; the cast assumes
        // the result is this type.
        return (FragmentClipDetailBinding) bind(bindingComponent, root, 2131558478);
    }

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its observer table from it; every
     * view arrives already resolved, and super must run before the fields are set.
     */
    protected FragmentClipDetailBinding(Object bindingComponent, android.view.View root, int localFieldCount, tv.talmelix.harajuku.v3.ui.common.view.FollowButton followButton, tv.talmelix.harajuku.ui.view.ShapeFrameLayout topShapeFrame, tv.talmelix.harajuku.ui.view.ShapeFrameLayout middleShapeFrame, tv.talmelix.harajuku.ui.view.MyListIcon myListIcon, tv.talmelix.harajuku.ui.view.ShapeFrameLayout actionShapeFrame, com.google.android.material.button.MaterialButton materialButton, tv.talmelix.harajuku.ui.view.IcochanView icochanView, android.widget.ImageView avatarImage, tv.talmelix.harajuku.ui.view.ShadowDpTextView countTextView, tv.talmelix.harajuku.ui.view.ShapeFrameLayout infoShapeFrame, androidx.recyclerview.widget.RecyclerView commentRecyclerView, tv.talmelix.harajuku.ui.view.ClipDetailVideoControllerView videoController, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, tv.talmelix.harajuku.ui.view.ShapeFrameLayout bottomShapeFrame, android.widget.TextView titleTextView, androidx.recyclerview.widget.RecyclerView tagRecyclerView, tv.talmelix.harajuku.ui.view.GiftButton giftButton, tv.talmelix.harajuku.ui.view.heart.SuperHeartLayout heartLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.FrameLayout leftFrame, android.widget.FrameLayout rightFrame, tv.talmelix.harajuku.ui.view.LikeButton likeButton, tv.talmelix.harajuku.ui.view.ShadowDpTextView likeCountTextView, tv.talmelix.harajuku.ui.view.ShapeFrameLayout overlayShapeFrame, android.widget.FrameLayout commentFrame, android.widget.TextView commentCountText, android.widget.LinearLayout commentLayout, android.widget.TextView shareText, android.widget.ImageView shareIcon, android.widget.FrameLayout shareFrame, android.widget.LinearLayout shareLayout, androidx.recyclerview.widget.RecyclerView shareRecyclerView, tv.talmelix.harajuku.ui.view.ShadowDpTextView shareCountTextView, com.facebook.drawee.view.SimpleDraweeView userAvatar, tv.talmelix.harajuku.ui.view.ShadowDpTextView userNameTextView, android.widget.ImageView thumbnailImage, tv.talmelix.harajuku.ui.view.video.VideoPlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.topShapeFrame = topShapeFrame;
        this.middleShapeFrame = middleShapeFrame;
        this.myListIcon = myListIcon;
        this.actionShapeFrame = actionShapeFrame;
        this.materialButton = materialButton;
        this.icochanView = icochanView;
        this.avatarImage = avatarImage;
        this.countTextView = countTextView;
        this.infoShapeFrame = infoShapeFrame;
        this.commentRecyclerView = commentRecyclerView;
        this.videoController = videoController;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomShapeFrame = bottomShapeFrame;
        this.titleTextView = titleTextView;
        this.tagRecyclerView = tagRecyclerView;
        this.giftButton = giftButton;
        this.heartLayout = heartLayout;
        this.rootLayout = rootLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.likeButton = likeButton;
        this.likeCountTextView = likeCountTextView;
        this.overlayShapeFrame = overlayShapeFrame;
        this.commentFrame = commentFrame;
        this.commentCountText = commentCountText;
        this.commentLayout = commentLayout;
        this.shareText = shareText;
        this.shareIcon = shareIcon;
        this.shareFrame = shareFrame;
        this.shareLayout = shareLayout;
        this.shareRecyclerView = shareRecyclerView;
        this.shareCountTextView = shareCountTextView;
        this.userAvatar = userAvatar;
        this.userNameTextView = userNameTextView;
        this.thumbnailImage = thumbnailImage;
        this.videoPlayer = videoPlayer;
    }
    /**
     * No getter pairs with this setter, unlike the clip and the status.
     */
    public abstract void setHandlers(tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailHandlers Handlers);

    /**
     * How the clip reaches the views is left to the subclass that implements this.
     */
    public abstract void setClip(tv.talmelix.harajuku.data.api.model.Clip Clip);

    /**
     * Returns the stored reference itself, so callers see the same Clip instance, not a copy.
     */
    public tv.talmelix.harajuku.data.api.model.Clip getClip() {
        return mClip;
    }
    /**
     * How the status reaches the views is left to the subclass that implements this.
     */
    public abstract void setClipStatus(tv.talmelix.harajuku.data.api.model.ClipStatusForMe ClipStatus);

    /**
     * Returns the stored reference itself with no copy or null check.
     */
    public tv.talmelix.harajuku.data.api.model.ClipStatusForMe getClipStatus() {
        return mClipStatus;
    }
}
