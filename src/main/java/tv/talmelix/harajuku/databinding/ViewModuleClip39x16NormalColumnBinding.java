/*
 * Declares the column layout's twelve view references and its three variables (item,
 * clipActionHandlers and userActionHandlers). How each variable is stored and applied is left to a
 * subclass through three abstract setters. The container bindings in this package call those
 * setters and then run the column's pending bindings.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("unused")
public abstract class ViewModuleClip39x16NormalColumnBinding extends ViewDataBinding {
    @NonNull
    public final tv.talmelix.harajuku.ui.view.IconWithTextView commentCountView;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final tv.talmelix.harajuku.ui.view.IconWithTextView clipInfoView;
    @NonNull
    public final View clipClickArea;
    @NonNull
    public final SimpleDraweeView thumbnailView;
    @NonNull
    public final PercentRelativeLayout contentLayout;
    @NonNull
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout frameLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final tv.talmelix.harajuku.ui.view.CharacterWrapTextView dateView;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final tv.talmelix.harajuku.ui.view.CharacterWrapTextView nameView;
    @NonNull
    public final LinearLayout userButton;
    /**
     * Protected so the subclass can write it in its setter and read it both while binding and when
     * a click arrives.
     */
    @Nullable
    protected tv.talmelix.harajuku.data.api.model.ModuleItem item;
    @Nullable
    protected tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers;
    @Nullable
    protected tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers;

    /**
     * Only stores the view references, which the subclass casts from its mapped bindings array.
     * localFieldCount sizes the observable-field slots the superclass tracks for this binding.
     */
    protected ViewModuleClip39x16NormalColumnBinding(Object bindingComponent, View root_, int localFieldCount
        , tv.talmelix.harajuku.ui.view.IconWithTextView commentCountView
        , LinearLayout actionsLayout
        , tv.talmelix.harajuku.ui.view.IconWithTextView clipInfoView
        , View clipClickArea
        , SimpleDraweeView thumbnailView
        , PercentRelativeLayout contentLayout
        , tv.talmelix.harajuku.ui.view.RoundClipFrameLayout frameLayout
        , TextView titleView
        , tv.talmelix.harajuku.ui.view.CharacterWrapTextView dateView
        , SimpleDraweeView avatarView
        , tv.talmelix.harajuku.ui.view.CharacterWrapTextView nameView
        , LinearLayout userButton
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.commentCountView = commentCountView;
        this.actionsLayout = actionsLayout;
        this.clipInfoView = clipInfoView;
        this.clipClickArea = clipClickArea;
        this.thumbnailView = thumbnailView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.dateView = dateView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.userButton = userButton;
    }
    /**
     * The implementation shown records the item and requests a rebind. Null is accepted and leads
     * to null text and URL values on the next pass.
     */
    public abstract void setItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem item);
    /**
     * In the implementation shown, handler setters set a dirty bit that no view update depends on.
     * Clicks read the current handler field at the moment of the click.
     */
    public abstract void setClipActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers);
    public abstract void setUserActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers);
}
