/*
 * Declares the view fields and the three data variables of a clip card binding, and leaves the
 * variable setters abstract for the implementing subclass. That subclass fills the views in the
 * protected constructor's parameter order from the array mapBindings builds. The static bind
 * methods turn an already inflated view into this binding through the library's lookup by layout
 * id.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClip13x2NormalBinding extends ViewDataBinding {
    public final View clickTarget;
    public final FrameLayout commentIcon;
    public final IconWithTextView commentView;
    public final LinearLayout commentLayout;
    public final IconWithTextView clipInfoView;
    public final RoundClipFrameLayout frameComment;
    public final TextView tagsView;
    public final SimpleDraweeView thumbnailView;
    public final PercentRelativeLayout thumbnailWrapper;
    public final RoundClipFrameLayout uploaderAvatar;
    public final TextView titleView;
    public final SimpleDraweeView userAvatar;
    public final CharacterWrapTextView nameView;
    public final LinearLayout userProfile;
    /**
     * These variables stay null until the matching setter runs; the subclass reads them in
     * executeBindings and again inside its click callbacks.
     */
    protected UserActionHandlers mUserActionHandlers;
    protected ModuleItem mModuleItem;
    protected ClipActionHandlers mClipActionHandlers;

    protected ViewModuleClip13x2NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clickTarget, FrameLayout commentIcon, IconWithTextView commentView, LinearLayout commentLayout, IconWithTextView clipInfoView, RoundClipFrameLayout frameComment, TextView tagsView, SimpleDraweeView thumbnailView, PercentRelativeLayout thumbnailWrapper, RoundClipFrameLayout uploaderAvatar, TextView titleView, SimpleDraweeView userAvatar, CharacterWrapTextView nameView, LinearLayout userProfile) {
        // _localFieldCount is the number of observable slots the subclass registers; the views
        // arrive already located, so this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickTarget = clickTarget;
        this.commentIcon = commentIcon;
        this.commentView = commentView;
        this.commentLayout = commentLayout;
        this.clipInfoView = clipInfoView;
        this.frameComment = frameComment;
        this.tagsView = tagsView;
        this.thumbnailView = thumbnailView;
        this.thumbnailWrapper = thumbnailWrapper;
        this.uploaderAvatar = uploaderAvatar;
        this.titleView = titleView;
        this.userAvatar = userAvatar;
        this.nameView = nameView;
        this.userProfile = userProfile;
    }
    public abstract void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserActionHandlers);
    public abstract void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem);
    /**
     * Returns the last item passed to setModuleItem, or null if none was set; the two handler
     * variables have no getters here.
     */
    public tv.talmelix.harajuku.data.api.model.ModuleItem getModuleItem() {
        return mModuleItem;
    }
    public abstract void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers);

    public static ViewModuleClip13x2NormalBinding bind(View view) {
        // Uses DataBindingUtil's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleClip13x2NormalBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for this layout's id on the given view and casts it to this type.
        return (ViewModuleClip13x2NormalBinding) bind(bindingComponent, view, 2131558635);
    }
}
