/*
 * Declares the views and variables of the auto-width clip column layout binding. The constructor
 * stores each view it receives in a public final field. The four variables are changed only
 * through the abstract setters, which the implementation in this package overrides to write the
 * matching m-field and request a rebind. Its bind pass and its click handling both read those
 * protected fields.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClip2AutoNormalColumnBinding extends ViewDataBinding {
    @NonNull
    public final IconWithTextView commentCountView;
    @NonNull
    public final LinearLayout clipperContainer;
    @NonNull
    public final IconWithTextView clipDetailView;
    @NonNull
    public final ImageView openBadgeView;
    @NonNull
    public final View clipClickTarget;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final SimpleDraweeView thumbnailView;
    @NonNull
    public final PercentRelativeLayout percentLayout;
    @NonNull
    public final RoundClipFrameLayout roundClipLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CharacterWrapTextView publishedView;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final CharacterWrapTextView uploaderNameView;
    @NonNull
    public final LinearLayout uploaderClickTarget;
    /**
     * These hold the current variable values and are protected so that the implementation's
     * setters can write them. They are null, or false for mOpenStateEnabled, until a setter runs.
     */
    protected ModuleItem mModuleItem;
    protected ClipActionHandlers mClipActionHandlers;
    protected boolean mOpenStateEnabled;
    protected UserActionHandlers mUserActionHandlers;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects this binding may
     * register. The views arrive already cast, in parameter order, and are stored unchanged, with
     * no null check.
     */
    protected ViewModuleClip2AutoNormalColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconWithTextView commentCountView
            , LinearLayout clipperContainer
            , IconWithTextView clipDetailView
            , ImageView openBadgeView
            , View clipClickTarget
            , TextView rankView
            , SimpleDraweeView thumbnailView
            , PercentRelativeLayout percentLayout
            , RoundClipFrameLayout roundClipLayout
            , TextView titleView
            , CharacterWrapTextView publishedView
            , SimpleDraweeView avatarView
            , CharacterWrapTextView uploaderNameView
            , LinearLayout uploaderClickTarget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCountView = commentCountView;
        this.clipperContainer = clipperContainer;
        this.clipDetailView = clipDetailView;
        this.openBadgeView = openBadgeView;
        this.clipClickTarget = clipClickTarget;
        this.rankView = rankView;
        this.thumbnailView = thumbnailView;
        this.percentLayout = percentLayout;
        this.roundClipLayout = roundClipLayout;
        this.titleView = titleView;
        this.publishedView = publishedView;
        this.avatarView = avatarView;
        this.uploaderNameView = uploaderNameView;
        this.uploaderClickTarget = uploaderClickTarget;
    }

    public abstract void setModuleItem(@Nullable ModuleItem moduleItem);

    public abstract void setClipActionHandlers(@Nullable ClipActionHandlers clipActionHandlers);

    public abstract void setUserActionHandlers(@Nullable UserActionHandlers userActionHandlers);

    public abstract void setOpenStateEnabled(boolean enabled);

    @Nullable
    public ModuleItem getModuleItem() {
        return mModuleItem;
    }
}
